/*
 * Empty class with no fields or methods.
 */
package app.walking.adapter;

public class RankHolderTag {

}
