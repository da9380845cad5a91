/*
 * Single-method interface that returns a ResultHolder to its caller.
 */
package unnamed;

public interface ResultProvider2
{
    public ResultHolder getResult();
}
