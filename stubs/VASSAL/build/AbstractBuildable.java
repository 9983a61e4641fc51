// Stands in for the VASSAL engine, which is not served here: only what LazyLOS calls.
package VASSAL.build;

public abstract class AbstractBuildable implements Buildable
{
}
