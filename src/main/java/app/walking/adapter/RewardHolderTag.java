package app.walking.adapter;

/**
 * Declares no members; RewardAdapter tags rows with its own private ViewHolder.
 */
public class RewardHolderTag {


}
