/*
 * Builds HTTP clients for callers by forking one template client (zygote) per registered type.
 * initialize records the selector, the socket connect timeout and one bundle per provider, and may
 * start building the Cronet zygote on a background thread. Each create waits for initialize, then
 * forks an OkHttp child and, when Cronet is registered and its preload finished in time, a Cronet
 * child from the lazily built zygotes. It wraps them in a SelectorAgent that routes each request
 * by the selector's choice. Children are tracked through weak references so they can be listed or
 * destroyed together.
 */
package gnet.android;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 处理客户端创建的工厂。
 *
 * 客户端创建的消息来自初始化前、初始化完成后，工厂生产出来的客户端是对初始化完成后的组件的处理。
 */
final class GNetClientFactory {
    private static final String TAG = "GNetClientFactory";

    // 全局仅在 initialize 完成后该值被修改
    private static volatile boolean sInitialized = false;
    // 内部的等待 initialize 完成，用于创建客户端时
    private final static CountDownLatch sInitializeLatch = new CountDownLatch(1);

    /**
     * Read by every SelectorAgent on each newCall; stays null until initialize runs.
     */
    private static GNetClientSelector sClientSelector = null;
    /**
     * One bundle per registered client type, filled only in initialize before the latch opens; a
     * type with no bundle makes creation throw GNetUninitializedException.
     */
    private static final Map<GNetClientType, ClientBundle> sClientBundles = new HashMap<>(2);
    /**
     * Applied to each zygote's builder; forks keep it because forkClient never overrides the
     * socket connect timeout.
     */
    private static int sSocketConnectTimeout;
    // 预加载 cronet 的超时。由外部调用 initialize 时设置
    private static Integer sPreloadCronetTimeout;
    /**
     * Weak references to every forked child, so tracking does not keep them alive; entries whose
     * client was collected stay in the list and are skipped when read. Copy-on-write lets the
     * loops below iterate while create adds.
     */
    private static final List<WeakReference<GNetClient>> sChildClientRefs = new CopyOnWriteArrayList<>();
    /**
     * Counters for the fork log only; e.g. after two OkHttp forks and one Cronet fork, the next
     * Cronet fork logs cronet#2 with a total of 4.
     */
    private static final AtomicInteger sOkChildClientSeq = new AtomicInteger();
    private static final AtomicInteger sCronetChildClientSeq = new AtomicInteger();

    /**
     * Opens once and stays open, so only creates made while the preload is still running actually
     * block on it.
     */
    private static final CountDownLatch sPreloadCronetInFlightLatch = new CountDownLatch(1);      // countDown 的时机：preloadCronetZygote 线程结束；使用 countDown 时机：GClient 创建时

    /**
     * preloadCronetTimeout bounds, in milliseconds, how long create waits for the preload; passing
     * null skips the background preload, and the first create then builds the Cronet zygote on its
     * own thread.
     */
    public static void initialize(GNetClientSelector selector, Integer preloadCronetTimeout, int socketConnectTimeout,
                                  GNetClient.Provider... providers) {
        if (sInitialized) {
            // 已经初始化，不需要再次进行初始化
            return;
        }

        sClientSelector = selector;
        sSocketConnectTimeout = socketConnectTimeout;
        // 保存注册的 GNetClient.Provider
        for (GNetClient.Provider provider : providers) {
            // A later provider of the same type replaces the earlier one's bundle.
            sClientBundles.put(provider.type(), new ClientBundle(provider));
        }
        // 预热 cronet
        if (sClientBundles.containsKey(GNetClientType.CRONET) && preloadCronetTimeout != null) {
            // The timeout is stored only when the preload starts, so create waits on the preload
            // latch only when something will count it down.
            sPreloadCronetTimeout = preloadCronetTimeout;
            preloadCronetZygote();
        }
        // 标记 initialize 已完成
        sInitializeLatch.countDown();
        // The latch opens before the flag is set; a create that still sees the flag false goes to
        // await, which then returns at once.
        sInitialized = true;
    }

    /**
     * 根据类型来创建 GClient
     *     这个时候 gnet 会创建所有支持的 GClient，并将同类型的实例交由 SelectorAgent 进行代理
     */
    public static GNetClient create(GNetClient.Builder builder) throws GNetUninitializedException {
        // Before initialize finishes, wait up to 3 seconds; on timeout or interruption creation
        // goes on anyway, and mayCreateZygote then throws if OK_HTTP has no bundle yet.
        if (!sInitialized) {
            GNetLog.w(TAG, "Create client prior to initialize done, wait until GNet init done, thread:"
                    + Thread.currentThread().getName());
            // 在 GNet 初始化完成前，不应创建任何 client。因此在此等待之
            try {
                boolean timeout;
                long startTime = System.currentTimeMillis();
                timeout = !sInitializeLatch.await(3, TimeUnit.SECONDS);
                GNetLog.w(TAG, "Initialize latch await " + (System.currentTimeMillis() - startTime) + " ms");
                ArgusReporter.online(TAG, "Initialize latch await " + (System.currentTimeMillis() - startTime) + " ms");
                if (timeout) {
                    GNetLog.w(TAG, "Create client stuck 3s!");
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Ends up with zero, one or two children; with none, every newCall on the returned agent
        // throws IllegalStateException.
        Map<GNetClientType, GNetClient> clientTypeMap = new HashMap<>(2);
        // 固定创建 OkHttp
        GNetClientType clientType =GNetClientType.OK_HTTP;
        // OkHttp is always attempted; a null result, from a failed zygote outside debuggable
        // builds, just leaves it out of the map.
        GNetClient client = createInternal(clientType, builder);
        if (client != null) {
            sChildClientRefs.add(new WeakReference<>(client));
            clientTypeMap.put(clientType, client);
        }

        // 考虑创建 Cronet
        if (sClientBundles.containsKey(GNetClientType.CRONET)) {
            boolean skipCronet = false;
            // Waits for the background preload at most sPreloadCronetTimeout ms; e.g. with 500 and
            // a preload still running after 500 ms, Cronet is left out of this agent, while
            // creates made after a successful preload include it.
            if (sPreloadCronetTimeout != null) {
                try {
                    long pStart = System.currentTimeMillis();
                    boolean timeout = !(sPreloadCronetInFlightLatch.await(sPreloadCronetTimeout, TimeUnit.MILLISECONDS));
                    GNetLog.d(TAG, "Preload cronet latch await " + (System.currentTimeMillis() - pStart)
                            + " ms, timedOut:" + timeout);
                    Map<String, String> tags = new HashMap<>();
                    tags.put("event", "cronet_preload");
                    tags.put("type", "await");
                    tags.put("timeout_value", String.valueOf(sPreloadCronetTimeout));
                    tags.put("timeout", String.valueOf(timeout));
                    ArgusReporter.perf("gnet_init", tags);

                    skipCronet = timeout;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag; skipCronet stays false, so Cronet is then
                    // requested here, blocking on the bundle's lock while the preload thread is
                    // still building it.
                    Thread.currentThread().interrupt();
                }
            }
            if (!skipCronet) {
                // 创建 Cronet
                clientType = GNetClientType.CRONET;
                client = createInternal(clientType, builder);
                if (null != client) {
                    sChildClientRefs.add(new WeakReference<>(client));
                    clientTypeMap.put(clientType, client);
                }
            }
        }

        // 最后包装一个选择代理
        return new SelectorAgent(clientTypeMap);
    }

    /**
     * Returns null when the zygote cannot be built and throws when the type was never registered;
     * the log counters grow only when a fork is attempted.
     */
    private static GNetClient createInternal(GNetClientType type, GNetClient.Builder builder)
            throws GNetUninitializedException {
        GNetClient zygote = mayCreateZygote(type);
        if (zygote != null) {
            GNetLog.d(TAG, "Fork client:%s#%d, total child num:%d", type.name().toLowerCase(),
                    (type == GNetClientType.OK_HTTP ? sOkChildClientSeq
                            : sCronetChildClientSeq).incrementAndGet(),
                    sOkChildClientSeq.get() + sCronetChildClientSeq.get());
            return forkClient(zygote, builder);
        }

        return null;
    }

    /**
     * 使该 Factory 创建的所有 GClient 无法再使用。该方法执行后，再执行 {@link #create(GNetClient.Builder)}
     * 返回的实例可能无法正常工作
     */
    public static void destroyAllChildClients() {
        if (!sInitialized) {
            return;
        }

        // Only forked children are in this list, not the SelectorAgents wrapping them, so this
        // loop never calls an agent's destroy, which throws.
        for (WeakReference<GNetClient> ref : sChildClientRefs) {
            GNetClient client = ref.get();
            if (client != null) {
                client.destroy();
            }
        }
    }

    private static GNetClient forkClient(GNetClient zygote, GNetClient.Builder builder)
            throws GNetUninitializedException {
        // The zygote's builder keeps its socket connect timeout from initialize. The four timeouts
        // and the dispatcher, when the caller set one, come from the caller, whose interceptors
        // are appended.
        GNetClient.Builder cBuilder = zygote.newBuilder();
        GNetClient.Builder forkBuilder = cBuilder.callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        if (builder.dispatcher != null) {
            forkBuilder.dispatcher(builder.dispatcher);
        }
        forkBuilder.interceptors().addAll(builder.interceptors());
        return forkBuilder.build();
    }

    /**
     * Returns a new list holding only the children still reachable; empty before initialize.
     */
    public static List<GNetClient> getAllChildClients() {
        if (!sInitialized) {
            return Collections.emptyList();
        }
        List<GNetClient> clients = new ArrayList<>();
        for (WeakReference<GNetClient> ref : sChildClientRefs) {
            GNetClient client = ref.get();
            if (client != null) {
                clients.add(client);
            }
        }
        return clients;
    }

    /**
     * Builds the zygote at most once per type under the bundle's lock, so the preload thread and
     * create threads never build it twice. A failure is remembered: later calls log it and return
     * null without retrying, and in debuggable builds the first failure is also rethrown as an
     * Error.
     */
    private static GNetClient mayCreateZygote(GNetClientType clientType) throws GNetUninitializedException {
        ClientBundle bundle = sClientBundles.get(clientType);
        if (bundle == null) {
            throw new GNetUninitializedException("Client of type:" + clientType + " not register");
        }

        synchronized (bundle) {
            if (bundle.zygote != null) {
                return bundle.zygote;
            }

            if (bundle.creationFailure == null) {
                try {
                    long startTime = System.currentTimeMillis();
                    bundle.zygote = bundle.provider.newClient(
                            new GNetClient.Builder().socketConnectTimeout(sSocketConnectTimeout,
                                    TimeUnit.MILLISECONDS));
                    long cost = System.currentTimeMillis() - startTime;
                    ArgusReporter.online(TAG, "Create zygote of type:" + clientType + " cost " + cost + " ms");
                    return bundle.zygote;
                } catch (Throwable t) {
                    bundle.creationFailure = t;
                    if (GNetLog.debuggable()) {
                        throw new Error(t);
                    }
                }
            }

            GNetLog.e(TAG, "Create %s client failed", clientType, bundle.creationFailure);
            return bundle.zygote;// null
        }
    }

    private static void preloadCronetZygote() {
        // One thread for the preload; shutdown right after execute lets that thread end when the
        // task finishes, without cancelling the task.
        ExecutorService exec = Executors.newSingleThreadExecutor(new GNetThreadFactory("cr-preload"));
        exec.execute(() -> {
            try {
                long startTime = System.currentTimeMillis();
                mayCreateZygote(GNetClientType.CRONET);
                GNetLog.d(TAG, "Preload cronet cost " + (System.currentTimeMillis() - startTime) + " ms");
                ArgusReporter.online(TAG, "Preload cronet cost " + (System.currentTimeMillis() - startTime) + " ms");
            } catch (GNetUninitializedException e) {
                // impossibly
                throw new AssertionError(e);
            } finally {
                // Counted down in finally so waiting creates are released even when building fails
                // or throws.
                sPreloadCronetInFlightLatch.countDown();
            }
        });
        exec.shutdown();
    }

    public static GNetClientSelector getClientSelector() {
        return sClientSelector;
    }

    /**
     * Per-type state guarded by its own monitor in mayCreateZygote: the provider, the built zygote
     * and the first creation failure.
     */
    public static final class ClientBundle {
        private final GNetClient.Provider provider;
        private GNetClient zygote;
        private Throwable creationFailure;

        public ClientBundle(GNetClient.Provider provider) {
            this.provider = provider;
        }
    }

    /**
     * Routes each call to one of the children made by create; the agent itself cannot serve type,
     * destroy or flushConnectionPool, which all throw.
     */
    public static final class SelectorAgent extends GNetClient {

        private final Map<GNetClientType, GNetClient> alternatives;

        public SelectorAgent(Map<GNetClientType, GNetClient> clientTypeMap) {
            this.alternatives = clientTypeMap;
        }

        @Override
        public GNetClientType type() {
            throw new IllegalStateException("Not allowed.");
        }

        @Override
        public RawCall newCall(RawRequest request) {
            // 选择创建 OkHttp\Cronet
            GNetClientType clientType = GNetClientFactory.getClientSelector().select(request);

            // If the chosen type is absent, the other type is tried; e.g. the selector returns
            // CRONET but Cronet was skipped, so the OkHttp child serves the call.
            GNetClient client = alternatives.get(clientType);
            if (client == null) {
                clientType = clientType == GNetClientType.OK_HTTP ? GNetClientType.CRONET : GNetClientType.OK_HTTP;
                GNetLog.w(TAG, "Use fallback client: %s", clientType);
                client = alternatives.get(clientType);
                if (client == null) {
                    throw new IllegalStateException("No client found");
                }
            }

            // The request is tagged with the type actually used, which after a fallback differs
            // from the selector's choice.
            return client.newCall(request.newBuilder().tag(GNetClientType.class, clientType).build());
        }

        /**
         * No supported
         */
        @Override
        public void destroy() {
            throw new IllegalStateException("Not allowed.");
        }

        /**
         * No supported
         */
        @Override
        public void flushConnectionPool() {
            throw new IllegalStateException("Not allowed.");
        }
    }
}
