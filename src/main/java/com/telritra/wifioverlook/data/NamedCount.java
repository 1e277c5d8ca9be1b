/*
 * Plain holder with a single field, the entry's display name, and no behavior.
 */
package com.telritra.wifioverlook.data;

/**
 * A named entry of the function grid.
 */
public class NamedCount {
	public String name;
}
