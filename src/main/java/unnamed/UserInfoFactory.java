/*
 * Builds a MediaSessionManager.RemoteUserInfo from package name, process id and uid.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class UserInfoFactory {

    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
