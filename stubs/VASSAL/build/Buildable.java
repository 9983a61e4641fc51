// Stands in for the VASSAL engine, which is not served here: only what LazyLOS calls.
package VASSAL.build;

/**
 * A component that the engine builds into its parent.
 */
public interface Buildable
{
	void addTo(Buildable parent);
}
