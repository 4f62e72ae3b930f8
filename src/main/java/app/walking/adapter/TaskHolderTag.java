package app.walking.adapter;

/**
 * Declares no members; TaskAdapter tags rows with its own private ViewHolder.
 */
public class TaskHolderTag {


}
