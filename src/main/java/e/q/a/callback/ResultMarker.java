/*
 * Empty interface with no methods, usable only to tag a type.
 */
package e.q.a.callback;

public interface ResultMarker {

}
