/*
 * Decodes incoming binder transactions for the module-install callback interface and forwards each
 * one to the matching callback method. Codes 1 to 3 carry a Status followed by an availability,
 * install or intent response; code 4 carries only a Status and signals completion. Subclasses
 * supply the four callback methods.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class ModuleInstallCallbacksStub extends BinderStub implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        // The descriptor string names the remote interface this stub answers for, so it must match
        // the sending side.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }
    
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ModuleAvailabilityResponse response = (ModuleAvailabilityResponse) ParcelReader.readParcelable(data, ModuleAvailabilityResponse.CREATOR);
                // Called after the last expected read and before dispatch, so the check runs
                // before any callback sees the data.
                ParcelReader.enforceNoDataAvail(data);
                onAvailabilityResponse(status, response);
                break;
            case 2:
                Status status2 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ModuleInstallResponse installResponse = (ModuleInstallResponse) ParcelReader.readParcelable(data, ModuleInstallResponse.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInstallResponse(status2, installResponse);
                break;
            case 3:
                Status status3 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ModuleInstallIntentResponse intentResponse = (ModuleInstallIntentResponse) ParcelReader.readParcelable(data, ModuleInstallIntentResponse.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onIntentResponse(status3, intentResponse);
                break;
            case 4:
                Status status4 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onCompleted(status4);
                break;
            // Unknown codes return false to report the transaction as unhandled; handled codes
            // break out and return true.
            default:
                return false;
        }
        return true;
    }
}
