/*
 * Receives incoming binder transactions and maps each numeric code to one abstract MediaContent
 * method, so a subclass only implements those methods. Getter codes call the method, write the
 * no-exception header and then the result. Setter codes read their argument from the request
 * parcel and reply with the header alone. Codes 2 to 10 are handled; any other code returns false,
 * reporting it as not handled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediaContentStub extends RemoteStubBase implements MediaContent {

    public MediaContentStub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each code must equal the one the calling side sends for the same method, so renumbering
        // a case breaks existing callers.
        switch(code) {
            case 2: {
                float duration = this.getDuration();
                // The header goes before the value because the caller reads the exception status
                // first and only then the float.
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            }
            case 3: {
                // Request fields are read in the order they sit in the parcel, binder first, so
                // this read and the following skipHeader call cannot be swapped.
                RequestArgs mainImage = RequestArgs.FactoryHandler.asInterface(data.readStrongBinder());
                ParcelUtils.skipHeader(data);
                this.setMainImage(mainImage);
                reply.writeNoException();
                return true;
            }
            case 4: {
                RequestArgs mainImage = this.getMainImage();
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, mainImage);
                return true;
            }
            case 5: {
                float currentTime = this.getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;
            }
            case 6: {
                float aspectRatio = this.getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            }
            case 7: {
                VideoController videoController = this.getVideoController();
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, videoController);
                return true;
            }
            case 8: {
                boolean hasVideo = this.hasVideoContent();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                // Booleans cross the binder as an int: 1 for true, 0 for false.
                reply.writeInt(hasVideo ? 1 : 0);
                return true;
            }
            case 9: {
                OnMediaContentChangedListener listener;
                IBinder binder = data.readStrongBinder();
                // A null binder is passed on to the setter as a null listener.
                if(binder == null) {
                    listener = null;
                }
                else {
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process under this descriptor; otherwise it returns null and the binder is
                    // wrapped in a new OnMediaContentChangedListener.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                    listener = localInterface instanceof OnMediaContentChangedListener ? ((OnMediaContentChangedListener)localInterface) : new OnMediaContentChangedListener(binder);
                }
                ParcelUtils.skipHeader(data);
                this.setOnMediaContentChangedListener(listener);
                reply.writeNoException();
                return true;
            }
            case 10: {
                boolean customControls = this.isCustomControlsEnabled();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                reply.writeInt(customControls ? 1 : 0);
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
