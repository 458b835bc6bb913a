// Stand-in for the host runtime's class of this name: only what the library calls.
package anywheresoftware.b4a;

/**
 * Holds the wrapped object.
 */
public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		// Returns null when no object is set, where the B4A runtime throws instead.
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
