/*
 * Keeps a connection to a remote service bound through a ConnectionSupervisor and moves it through
 * numbered states under stateLock. checkAvailabilityAndConnect checks availability and either
 * posts a failure message or calls connect, which enters state 2; setState then builds a
 * ServiceLookupSpec and asks the supervisor to bind a ClientServiceConnection. Outcomes are posted
 * to a ClientHandler as messages carrying the generation counter, which disconnect increments. A
 * successful result reaching ResultForwarder calls requestService, which sends a GetServiceRequest
 * to the service broker while brokerLock is held. Subclasses name the service and turn its IBinder
 * into an IInterface.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ServiceConnectionClient
{
  /**
   * Volatile so the value set by setClientHost is seen by requestService, which copies it into
   * every GetServiceRequest.
   */
  public volatile String clientHost;
  public volatile String overridePackage = null;
  /**
   * Guards connectionState and service; isConnected, isConnecting, getConnectedService,
   * setStateIfMatches and setState all read or write them inside it.
   */
  public final Object stateLock = new Object();
  /**
   * Guards serviceBroker; requestService holds it for the whole getService call, so disconnect
   * cannot null the broker part-way through.
   */
  public final Object brokerLock = new Object();
  /**
   * Raw list whose elements disconnect casts to PendingOperation and cancels; the code here
   * synchronizes on the list itself when touching it.
   */
  public final ArrayList pendingOperations = new ArrayList();
  /**
   * Starts at 1; getConnectedService also handles 5 by throwing DeadObjectException, while
   * setState has no branch for 5 and only stores it.
   */
  public int connectionState = 1;
  public IInterface service;
  public ClientServiceConnection connection;
  public ConnectionProgressCallbacks progressCallbacks;
  public final int apiVersion;
  public final String clientName;
  public ConnectionResult connectionResult = null;
  /**
   * Set by notifyStateChange when it finds state 3; while true, isLocalServicePresent returns
   * false.
   */
  public boolean retryPending = false;
  /**
   * Readers copy this volatile field into a local once, so a concurrent write cannot change it
   * between the null check and the field read.
   */
  public volatile zzk serviceResponse = null;
  /**
   * Passed as arg1 of posted messages and into each new ClientServiceConnection and
   * GetServiceCallbacks; disconnect increments it, as does setState when it replaces a still-bound
   * connection.
   */
  public AtomicInteger generation = new AtomicInteger(0);
  public ServiceBrokerStub serviceBroker;

  public final Handler handler;
  public final AvailabilityChecker availability;
  public final ConnectionSupervisor supervisor;
  public final Context context;
  public final Looper looper;
  public final ConnectionCallbacks connectionCallbacks;
  public final ConnectionFailedListener failedCallbacks;
  public static final Feature[] EMPTY_FEATURES = new Feature[0];
  /**
   * Rebuilt each time setState enters state 2 or 3, and reused when state 1 unbinds so the unbind
   * names the same package, service and lookup mode as the bind.
   */
  public ServiceLookupSpec lookupSpec;
  public long lastResultTime;
  public long lastErrorTime;
  public long connectedTime;
  public int lastResultCode;
  public int lastErrorCode;
  public static final String[] DEFAULT_SERVICE_NAMES = { "service_esmobile", "service_googleme" };

  /**
   * Uses the shared ConnectionSupervisor for the context and the shared AvailabilityChecker; both
   * callback arguments go through Checks.checkNotNull first, unlike in the full constructor.
   */
  public ServiceConnectionClient(Context paramContext, Looper paramLooper, int paramInt, ConnectionCallbacks paramConnectionCallbacks, ConnectionFailedListener paramConnectionFailedListener, String paramString)
  {
    this(paramContext, paramLooper, ConnectionSupervisor.getInstance(paramContext), AvailabilityChecker.getInstance(), paramInt, (ConnectionCallbacks)Checks.checkNotNull(paramConnectionCallbacks), (ConnectionFailedListener)Checks.checkNotNull(paramConnectionFailedListener), paramString);
  }

  public ServiceConnectionClient(Context paramContext, Looper paramLooper, ConnectionSupervisor paramConnectionSupervisor, AvailabilityChecker paramAvailabilityChecker, int paramInt, ConnectionCallbacks paramConnectionCallbacks, ConnectionFailedListener paramConnectionFailedListener, String paramString)
  {
    Checks.checkNotNull(paramContext, "Context must not be null");
    this.context = paramContext;
    Checks.checkNotNull(paramLooper, "Looper must not be null");
    this.looper = paramLooper;
    Checks.checkNotNull(paramConnectionSupervisor, "Supervisor must not be null");
    this.supervisor = paramConnectionSupervisor;
    Checks.checkNotNull(paramAvailabilityChecker, "API availability must not be null");
    this.availability = paramAvailabilityChecker;
    this.handler = new ClientHandler(this, paramLooper);
    this.apiVersion = paramInt;
    this.connectionCallbacks = paramConnectionCallbacks;
    this.failedCallbacks = paramConnectionFailedListener;
    this.clientName = paramString;
  }

  public final String getCallingPackage() {
    return this.clientName == null ? this.context.getClass().getName() : this.clientName;
  }

  public String getRemotePackageName() {
    if (isConnected()) {
      ServiceLookupSpec spec = this.lookupSpec;
      if (spec != null)
        return spec.getPackageName();
    }
    throw new RuntimeException("Failed to connect when checking package");
  }

  public boolean isConnecting() {
    synchronized (this.stateLock) {
      return (this.connectionState == 2) || (this.connectionState == 3);
    }
  }

  public void checkAvailabilityAndConnect() {
    // Any nonzero code means unavailable: state 1 first unbinds any existing connection, then a
    // fresh ResultForwarder is stored as progressCallbacks and the code is posted as message 3.
    int availability = this.availability.checkAvailability(this.context, getClientVersion());
    if (availability != 0) {
      setState(1, null);
      resolveConnectionFailure(new ResultForwarder(), availability, null);
      return;
    }
    connect(new ResultForwarder());
  }

  /**
   * Only stores the callbacks and enters state 2; the actual bind request is made inside setState.
   */
  public void connect(ConnectionProgressCallbacks callbacks) {
    this.progressCallbacks = ((ConnectionProgressCallbacks)Checks.checkNotNull(callbacks, "Connection progress callbacks cannot be null."));
    setState(2, null);
  }

  public void resolveConnectionFailure(ConnectionProgressCallbacks paramConnectionProgressCallbacks, int paramInt, PendingIntent paramPendingIntent) {
    this.progressCallbacks = ((ConnectionProgressCallbacks)Checks.checkNotNull(paramConnectionProgressCallbacks, "Connection progress callbacks cannot be null."));
    // Posts message 3 with the current generation as arg1, the availability code as arg2 and the
    // PendingIntent, which may be null, as obj.
    this.handler.sendMessage(this.handler.obtainMessage(3, this.generation.get(), paramInt, paramPendingIntent));
  }

  public int getClientVersion()
  {
    return AvailabilityChecker.CLIENT_VERSION;
  }

  /**
   * Called from setState while stateLock is held, so an override runs under that lock.
   */
  public void onServiceConnected(IInterface paramIInterface)
  {
    this.connectedTime = System.currentTimeMillis();
  }

  public void onConnectionSuspended(int cause)
  {
    this.lastResultCode = cause;
    this.lastResultTime = System.currentTimeMillis();
  }

  public void onConnectionFailed(ConnectionResult result)
  {
    this.lastErrorCode = result.getErrorCode();
    this.lastErrorTime = System.currentTimeMillis();
  }

  public void invokeCallback(PendingAction pendingAction) {
    pendingAction.execute();
  }

  public void onPostInitComplete(int paramInt1, IBinder paramIBinder, Bundle paramBundle, int paramInt2)
  {
    // Posts message 1 wrapping a PostInitTask; the generation comes from the caller rather than
    // being read here.
    this.handler.sendMessage(this.handler.obtainMessage(1, paramInt2, -1, new PostInitTask(this, paramInt1, paramIBinder, paramBundle)));
  }

  public final void sendResultError(int paramInt1, Bundle paramBundle, int paramInt2)
  {
    // Posts message 7 whose ErrorResultTask carries the result code, e.g. setState sends 16 when
    // binding fails.
    this.handler.sendMessage(this.handler.obtainMessage(7, paramInt2, -1, new ErrorResultTask(this, paramInt1, null)));
  }

  public final Context getContext()
  {
    return this.context;
  }

  public abstract String getServiceClassName();

  public abstract String getServiceNames();

  public abstract IInterface asInterface(IBinder paramIBinder);

  public String getStartServicePackage() {
    return "com.google.android.gms";
  }

  public String getServiceAction() {
    return null;
  }

  public Account getAccount() {
    return null;
  }

  public Feature[] getRequiredFeatures() {
    return EMPTY_FEATURES;
  }

  public Bundle getExtraArguments() {
    return null;
  }

  public String getOverridePackage() {
    return this.overridePackage;
  }

  public void disconnect(String overridePackage) {
    this.overridePackage = overridePackage;
    disconnect();
  }

  public void setClientHost(String clientHost) {
    this.clientHost = clientHost;
  }

  public boolean isConnected()
  {
    synchronized (this.stateLock) {
      return this.connectionState == 4;
    }
  }

  public final IInterface getConnectedService() {
    synchronized (this.stateLock) {
      // State 5 surfaces as a DeadObjectException thrown without a throws clause via sneakyThrow;
      // any other state except 4 fails checkConnected with IllegalStateException.
      if (this.connectionState == 5) {
        throw sneakyThrow(new DeadObjectException());
      }
      checkConnected();
      Checks.checkNotNull(this.service, "Client is connected but service is null");
      return this.service;
    }
  }

  public final void checkConnected() {
    if (!isConnected())
      throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
  }

  public void sendErrorMessage(int paramInt)
  {
    this.handler.sendMessage(this.handler.obtainMessage(6, this.generation.get(), paramInt));
  }

  public Executor getCallbackExecutor() {
    return null;
  }

  public boolean supportsTelemetry() {
    return false;
  }

  public boolean hasServiceResponse() {
    return serviceResponse != null;
  }

  public final Feature[] getAvailableFeatures() {
    zzk response = serviceResponse;
    if (response == null) {
      return null;
    }
    return response.features;
  }

  public ConnectionTelemetryConfiguration getTelemetryConfiguration() {
    zzk response = serviceResponse;
    return response == null ? null : response.telemetryConfiguration;
  }

  public static boolean isRetryPending(ServiceConnectionClient paramGmsClient) {
    return paramGmsClient.retryPending;
  }

  public static boolean isLocalServicePresent(ServiceConnectionClient paramGmsClient) {
    // Returns true only when no retry is pending, both the service class name and action are
    // non-empty, and that class can be loaded in this process.
    if ((paramGmsClient.retryPending) || (TextUtils.isEmpty(paramGmsClient.getServiceClassName())) || (TextUtils.isEmpty(paramGmsClient.getServiceAction())))
      return false;
    try {
      Class.forName(paramGmsClient.getServiceClassName());
      return true;
    } catch (ClassNotFoundException localClassNotFoundException) {
    }
    return false;
  }

  public static ArrayList getPendingOperations(ServiceConnectionClient paramGmsClient) {
    return paramGmsClient.pendingOperations;
  }

  public static Object getBrokerLock(ServiceConnectionClient paramGmsClient) {
    return paramGmsClient.brokerLock;
  }

  public static void resetState(ServiceConnectionClient paramGmsClient, int paramInt, IInterface paramIInterface) {
    // Always passes a null service, so the check in setState fails for state 4; it suits only
    // other states.
    paramGmsClient.setState(paramInt, null);
  }

  public static ConnectionResult getConnectionResult(ServiceConnectionClient paramGmsClient) {
    return paramGmsClient.connectionResult;
  }

  public static void setServiceResponse(ServiceConnectionClient paramGmsClient, zzk paramzzk) {
    paramGmsClient.serviceResponse = paramzzk;
    // When telemetry is supported the response is dereferenced, so it must be non-null, and its
    // root telemetry configuration, or null, is logged.
    if (paramGmsClient.supportsTelemetry())
    {
      ConnectionTelemetryConfiguration localObject = paramzzk.telemetryConfiguration;
      TelemetryLogger.getInstance().log(localObject == null ? null : localObject.getRootTelemetryConfiguration());
    }
  }

  public static ConnectionCallbacks getConnectionCallbacks(ServiceConnectionClient paramGmsClient) {
    return paramGmsClient.connectionCallbacks;
  }

  public static void notifyStateChange(ServiceConnectionClient paramGmsClient, int paramInt) {
    int i;
    synchronized (paramGmsClient.stateLock)
    {
      i = paramGmsClient.connectionState;
    }
    // The int argument is overwritten: state 3 marks a retry and posts message 5, any other state
    // posts message 4, both with arg2 16 and the current generation.
    if (i == 3) {
      paramGmsClient.retryPending = true;
      paramInt = 5;
    } else {
      paramInt = 4;
    }
    paramGmsClient.handler.sendMessage(paramGmsClient.handler.obtainMessage(paramInt, paramGmsClient.generation.get(), 16));
  }

  public static boolean setStateIfMatches(ServiceConnectionClient paramGmsClient, int paramInt1, int paramInt2, IInterface paramIInterface) {
    synchronized (paramGmsClient.stateLock) {
      // Compare-and-set on the state: e.g. setStateIfMatches(c, 2, 4, svc) moves to 4 only if the
      // state is still 2, otherwise returns false and changes nothing.
      if (paramGmsClient.connectionState != paramInt1) {
        return false;
      }
      paramGmsClient.setState(paramInt2, paramIInterface);
      return true;
    }
  }

  public static ConnectionFailedListener getFailedCallbacks(ServiceConnectionClient paramGmsClient) {
    return paramGmsClient.failedCallbacks;
  }

  public static void setServiceBroker(ServiceConnectionClient paramGmsClient, ServiceBrokerStub paramServiceBrokerStub) {
    paramGmsClient.serviceBroker = paramServiceBrokerStub;
  }

  public static void setConnectionResult(ServiceConnectionClient paramGmsClient, ConnectionResult paramConnectionResult) {
    paramGmsClient.connectionResult = paramConnectionResult;
  }

  // States: 1 disconnected, 2 and 3 connecting, 4 connected
  public final void setState(int state, IInterface service)
  {
    // Enforces that a service is given exactly for state 4: state 4 with null, or any other state
    // with a service, fails this check before the lock is taken.
    Checks.checkArgument((state == 4) == (service != null));
    synchronized (this.stateLock) {
      this.connectionState = state;
      this.service = service;
      if (state == 1) {
        // Unbinding uses the lookupSpec from the last bind, and clearing connection afterwards
        // makes a repeated state 1 skip the unbind.
        ClientServiceConnection currentConnection = this.connection;
        if (currentConnection != null) {
          String packageName = this.lookupSpec.getPackageName();
          Checks.checkNotNull(packageName);
          this.supervisor.unbindService(packageName, this.lookupSpec.getServiceName(), 4225, currentConnection, getCallingPackage(), this.lookupSpec.isDynamicLookup());
          this.connection = null;
        }
      } else if (state == 2 || state == 3) {
        ClientServiceConnection previousConnection = this.connection;
        // A connection still present here means connect was called without disconnect; it is
        // unbound and the generation bumped so the replacement connection gets a new value.
        if (previousConnection != null && this.lookupSpec != null) {
          Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + this.lookupSpec.getPackageName() + " on " + this.lookupSpec.getServiceName());
          String packageName = this.lookupSpec.getPackageName();
          Checks.checkNotNull(packageName);
          this.supervisor.unbindService(packageName, this.lookupSpec.getServiceName(), 4225, previousConnection, getCallingPackage(), this.lookupSpec.isDynamicLookup());
          this.generation.incrementAndGet();
        }
        ClientServiceConnection newConnection = new ClientServiceConnection(this, this.generation.get());
        this.connection = newConnection;
        ServiceLookupSpec localObject;
        // connectionState already holds the requested state, so state 3 with a service action
        // binds inside the app's own package with dynamic lookup; otherwise getStartServicePackage
        // and getServiceNames are used.
        if (this.connectionState == 3 && getServiceAction() != null) {
          localObject = new ServiceLookupSpec(getContext().getPackageName(), getServiceAction(), true, 4225, false);
        } else {
          localObject = new ServiceLookupSpec(getStartServicePackage(), getServiceNames(), false, 4225, isMinVersionSupported());
        }
        this.lookupSpec = localObject;

        // Dynamic lookup is refused when getClientVersion is below 17895000, throwing
        // IllegalStateException after the new connection has already been stored.
        if ((this.lookupSpec.isDynamicLookup()) && (getClientVersion() < 17895000))
        {
          throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(String.valueOf(this.lookupSpec.getPackageName())));
        }
        String packageName = this.lookupSpec.getPackageName();
        Checks.checkNotNull(packageName);
        String serviceName = this.lookupSpec.getServiceName();
        String callingPackage = getCallingPackage();
        boolean dynamicLookup = this.lookupSpec.isDynamicLookup();
        Executor executor = getCallbackExecutor();
        // A false return from bindService posts error 16 via sendResultError; the state stays at 2
        // or 3.
        if (!this.supervisor.bindService(new ConnectionRequest(packageName, serviceName, 4225, dynamicLookup), newConnection, callingPackage, executor))
        {
          Log.w("GmsClient", "unable to connect to service: " + this.lookupSpec.getPackageName() + " on " + this.lookupSpec.getServiceName());
          sendResultError(16, null, this.generation.get());
        }
      } else if (state == 4) {
        // State 4 runs the onServiceConnected hook; states outside 1 to 4 only store the state and
        // service.
        Checks.checkNotNull(service);
        onServiceConnected(service);
      }
    }
  }

  public Bundle createGetServiceBundle()  {
    return new Bundle();
  }

  public void requestService(com.google.android.gms.common.internal.IAccountAccessor accountAccessor, Set paramSet)
  {
    // Builds a GetServiceRequest from the API version, client host, extra arguments, scopes,
    // account and features, then hands it to the broker with a GetServiceCallbacks tagged by the
    // current generation.
    Object localObject1 = createGetServiceBundle();
    int i = this.apiVersion;
    Object localObject2 = this.clientHost;

    int j = AvailabilityChecker.CLIENT_VERSION;
    Scope[] arrayOfScope = GetServiceRequest.EMPTY_SCOPES;
    Bundle localBundle = new Bundle();
    Feature[] arrayOfFeature = GetServiceRequest.EMPTY_FEATURES;

    GetServiceRequest getServiceRequest = new GetServiceRequest(6, i, j, null, null, arrayOfScope, localBundle, null, arrayOfFeature, arrayOfFeature, true, 0, false, (String)localObject2);
    getServiceRequest.callingPackage = this.context.getPackageName();
    getServiceRequest.extraArgs = ((Bundle)localObject1);
    if (paramSet != null)
      getServiceRequest.scopes = ((Scope[])paramSet.toArray(new Scope[paramSet.size()]));
    // With an account override, a null getAccount becomes a placeholder account of type com.google
    // and only this branch attaches the accessor's binder; otherwise an account, possibly null, is
    // set only if hasDefaultAccount is true. Both hooks default to false.
    if (hasAccountOverride()) {
      Account account = getAccount();
      getServiceRequest.account = account == null ? new Account("<<default account>>", "com.google") : account;

      if (accountAccessor != null)
        getServiceRequest.accountAccessor = accountAccessor.asBinder();
    }
    else if (hasDefaultAccount())
    {
      getServiceRequest.account = getAccount();
    }
    getServiceRequest.defaultFeatures = EMPTY_FEATURES;
    getServiceRequest.apiFeatures = getRequiredFeatures();
    if (supportsTelemetry()) {
      getServiceRequest.supportsConnectionInfo = true;
    }

    try
    {
      synchronized (this.brokerLock) {
        ServiceBrokerStub broker = this.serviceBroker;
        // A null broker, as left by disconnect, is logged and the request dropped without posting
        // any message.
        if (broker != null) {
          broker.getService(new GetServiceCallbacks(this, this.generation.get()), getServiceRequest);
        } else {
          Log.w("GmsClient", "mServiceBroker is null, client disconnected");
        }
      }
    } catch (DeadObjectException deadObjectException) {
      // DeadObjectException is caught before its superclass RemoteException and reported through
      // sendErrorMessage(3); other remote or runtime failures become a post-init result of 8.
      Log.w("GmsClient", "IGmsServiceBroker.getService failed", deadObjectException);
      sendErrorMessage(3);
    } catch (SecurityException securityException) {
      // SecurityException is a RuntimeException, so it is caught and rethrown here to keep the
      // last clause from turning it into result 8.
      throw securityException;
    } catch (RemoteException remoteException) {
      Log.w("GmsClient", "IGmsServiceBroker.getService failed", remoteException);
      onPostInitComplete(8, null, null, this.generation.get());
    } catch (RuntimeException runtimeException) {
      Log.w("GmsClient", "IGmsServiceBroker.getService failed", runtimeException);
      onPostInitComplete(8, null, null, this.generation.get());
    }
  }

  public Set getScopes() {
    return Collections.emptySet();
  }

  public boolean requiresGooglePlayServices() {
    return true;
  }

  public boolean hasDefaultAccount() {
    return false;
  }

  public boolean hasAccountOverride() {
    return false;
  }

  public boolean isMinVersionSupported() {
    return getClientVersion() >= 211700000;
  }

  public int getApiVersion() {
    return this.apiVersion;
  }

  public boolean isRestricted() {
    return false;
  }

  public void disconnect() {
    // Incremented first, so messages already posted carry the old generation value.
    this.generation.incrementAndGet();
    synchronized (this.pendingOperations) {
      int i = this.pendingOperations.size();
      for (int k = 0; k < i; k++) {
        ((PendingOperation)this.pendingOperations.get(k)).cancel();
      }
      this.pendingOperations.clear();
    }
    synchronized (this.brokerLock) {
      this.serviceBroker = null;
    }
    setState(1, null);
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased at runtime, so the original exception propagates; the
    // RuntimeException return type exists only so callers can write throw before the call.
    throw (T) thrown;
  }

  public static abstract interface ConnectionFailedListener
  {
    public abstract void onConnectionFailed(ConnectionResult paramConnectionResult);
  }

  public class ResultForwarder
    implements ConnectionProgressCallbacks
  {
    @Override
    public final void onResult(ConnectionResult paramConnectionResult) {
      // Success leads to requestService with getScopes; a failure goes to failedCallbacks when it
      // is non-null, and nothing else happens otherwise.
      if (paramConnectionResult.isSuccess()) {
        ServiceConnectionClient.this.requestService(null, ServiceConnectionClient.this.getScopes());
      }
      else if (ServiceConnectionClient.getFailedCallbacks(ServiceConnectionClient.this) != null)
        ServiceConnectionClient.getFailedCallbacks(ServiceConnectionClient.this).onConnectionFailed(paramConnectionResult);
    }
  }

  public static abstract interface ConnectionProgressCallbacks
  {
    public abstract void onResult(ConnectionResult paramConnectionResult);
  }

  public static abstract interface PendingAction
  {
    public abstract void execute();
  }

  public static abstract interface ConnectionCallbacks
  {
    public abstract void onConnected(Bundle paramBundle);

    public abstract void onConnectionSuspended(int paramInt);
  }
}
