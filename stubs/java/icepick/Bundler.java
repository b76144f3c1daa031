// Stand-in for icepick.Bundler (frankiesardo:icepick, not served): the type of the custom field
// bundlers that the checked-in X$$Icepick helpers keep in a map, which is always empty here.
package icepick;

public interface Bundler<T> {
}
