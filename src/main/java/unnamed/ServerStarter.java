/*
 * Runnable that hands its server to the static Server.start on whichever thread runs it.
 */
package unnamed;

public final class ServerStarter implements Runnable {
    public final Server server;

    public ServerStarter(Server server) {
        this.server = server;
    }

    @Override
    public final void run() {
        Server.start(this.server);
    }
}
