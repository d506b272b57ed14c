package com.thoughtbot.expandablerecyclerview.listeners;

/**
 * Stand-in for the expandable RecyclerView library (not available): told of a tap on a group row,
 * with the row's flat position in the list.
 */
public interface OnGroupClickListener {
    boolean onGroupClick(int flatPos);
}
