/*
 * Holds an id, a text value and child entries, nesting into a tree.
 */
package com.zenrotec.view.WheelRecyclerView;

import java.util.List;

public class Data {
    public int id;
    public List<Data> items;
    public String data;
}
