/*
 * Declares a disposable ad handle that can be released and asked for a slot of a given width and
 * height.
 */
package unnamed;

public interface AdHandle extends Disposable {

    void release();

    AdSlot getSlot(int width, int height);

}
