package com.hp.mcore.management;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of name/value entries that describes an object for management views.
 */
public class InfoStructure {

	/**
	 * Names and values are parallel lists; index i of one always pairs with index i of the other,
	 * so every add must grow both.
	 */
	private final List<String> names = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();

	public void add(String name, Object value) {
		names.add(name);
		values.add(value);
	}

	/**
	 * Appends the other structure's entries to this one, in their order.
	 */
	public void add(InfoStructure other) {
		names.addAll(other.names);
		values.addAll(other.values);
	}

	/**
	 * Lists the entries one a line, as "name: value".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < names.size(); i++) {
			sb.append(names.get(i)).append(": ").append(values.get(i)).append("\n");
		}
		return sb.toString();
	}
}
