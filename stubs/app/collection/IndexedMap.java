// Stand-in for the map made by app.core.TaskAdapter's no-argument constructor; only the members called.
package app.collection;

public class IndexedMap {
}
