/*
 * Adapts a SessionHost to the SessionBase interface. Most calls go straight to the MediaControls
 * taken from the host at construction. register and unregister instead add or remove a subscriber
 * on the host's transport, paired with the host's session info id.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionControllerAdapter extends SessionBase {

	public final SessionHost session;
	public final MediaControls controls;
	
	public SessionControllerAdapter(SessionHost session) {
		super(null);
		Checks.checkNotNull(session);
		this.session = session;
		// controls is read once here; only sendMessage asks the host for its controls again on
		// each call.
		this.controls = session.getControls();
	}
	
	@Override
	public final String getPackageName() {
		return controls.getName();
	}

	@Override
	public final List getChildren(String path, String filters) {
		return controls.loadChildren(path, filters);
	}

	@Override
	public final String getTitle() {
		return controls.getTitle();
	}

	@Override
	public final void unregister(String id) {
		session.getTransport().removeSubscriber(id, session.getSessionInfo().getId());
	}

	@Override
	public final void sendCommand(String command, String token, Bundle params) {
		controls.sendCommand(command, token, params);
	}

	@Override
	public final void register(String id) {
		session.getTransport().addSubscriber(id, session.getSessionInfo().getId());
	}

	@Override
	public final void sendMessage(String command, String id, Bundle data) {
		session.getControls().sendCustom(command, id, data);
	}

	@Override
	public final String getSessionId() {
		// Returns the same controls name as getPackageName.
		return controls.getName();
	}

	@Override
	public final Map getRecords(String path, String cursor, boolean simulation) {
		return controls.fetchRecords(path, cursor, simulation);
	}

	@Override
	public final void addCallback(SessionCallback callback) {
		controls.registerCallback(callback);
	}

	@Override
	public final void setExtras(Bundle extras) {
		controls.applyExtras(extras);
	}

	@Override
	public final int setRepeatMode(String shuffleMode) {
		controls.applyRepeatMode(shuffleMode);
		// The value 0x19 is returned whatever mode string is passed.
		return 0x19;
	}

	@Override
	public final void removeCallback(SessionCallback callback) {
		controls.unregisterCallback(callback);
	}

	@Override
	public final String getCaption() {
		return controls.getCaptionText();
	}

	@Override
	public final long getLastUpdate() {
		// Read from the host's current playback state on each call, not from the cached controls.
		return session.getPlaybackState().getLastUpdated();
	}
}
