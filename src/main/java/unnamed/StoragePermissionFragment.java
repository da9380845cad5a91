/*
 * Fragment with an empty layout that secures storage access, opens the media picker, then finishes
 * the selection or closes itself. On first creation it opens the picker at once when
 * PermissionUtils.isAndroidQ() is true, otherwise it requests WRITE_EXTERNAL_STORAGE through
 * PermissionHelper and opens the picker once granted. A cancelled picker or failed selection check
 * closes it, and a denial is rechecked before opening the picker or showing a message and closing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.R$layout;
import com.luck.picture.lib.R$string;
import com.luck.picture.lib.entity.LocalMedia;

public class StoragePermissionFragment extends BasePermissionFragment {
    public static final String TAG = "as828s8a";

    public static StoragePermissionFragment newInstance() {
        return new StoragePermissionFragment();
    }

    @Override
    public int getLayoutId() {
        return R$layout.ps_empty;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation, so a restored fragment does not start the picker or request
        // again.
        if (savedInstanceState == null) {
            if (PermissionUtils.isAndroidQ()) {
                openPicker();
            } else {
                final String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                PermissionHelper.getInstance().requestPermissions(this, permissions, new PermissionCallback() {
                    @Override
                    public void onRationale() {
                        // The rationale path passes the same permission array to the base class's
                        // permissions method.
                        StoragePermissionFragment.this.permissions(permissions);
                    }

                    @Override
                    public void onGranted() {
                        StoragePermissionFragment.this.openPicker();
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED, so backing out of the picker closes this
        // fragment.
        if (resultCode == 0) {
            closeFragment();
        }
    }

    @Override
    public void onSelectedMedia(LocalMedia media) {
        // Zero from checkSelected counts as success and finishes the selection; any other code
        // closes the fragment.
        if (checkSelected(media, false) == 0) {
            finishSelection();
        } else {
            closeFragment();
        }
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        dismissDialog(false, null);
        config.getClass();
        boolean hasPermission = PermissionHelper.hasPermission(getContext());
        // When isAndroidQ is false, permissionsGranted decides, otherwise hasPermission does; for
        // example isAndroidQ false with permissionsGranted true still opens the picker.
        if (!PermissionUtils.isAndroidQ() ? PermissionHelper.permissionsGranted(getContext()) : hasPermission) {
            openPicker();
        } else {
            // The toast reflects the first failing check; if neither fails, no toast appears but
            // the fragment still closes.
            if (!PermissionHelper.hasPermission(getContext())) {
                ToastUtils.show(getContext(), getString(R$string.ps_camera));
            } else if (!PermissionHelper.permissionsGranted(getContext())) {
                ToastUtils.show(getContext(), getString(R$string.ps_jurisdiction));
            }
            closeFragment();
        }
        // The cached permission list is emptied after either branch.
        SelectionCache.permissions = new String[]{};
    }
}
