/*
 * Handles binder transactions for a signal-generator interface. For code 1 it reads a context
 * wrapper, a zzauu request and an optional callback binder, wires a per-request graph of factories
 * and providers by hand, and attaches the callback to the future that graph produces. The
 * request's ids and size seed a RequestContext and QueryParams, which, with the app component's
 * providers, feed scoped providers, a stage map, provider sets of signal sources, a collector, an
 * aggregator and a pipeline. The reply is marked exception-free right after the callback is
 * attached, before any result exists, and other codes return false.
 */
package com;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzauu;
import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuj;

import java.util.ArrayList;

/**
 * Dispatch casts this to SignalGeneratorImpl, so a code-1 call on any other subclass throws
 * ClassCastException.
 */
public abstract class SignalGeneratorStub extends BaseStub implements SignalGenerator {
    public SignalGeneratorStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // The three values must be read in the order they were written: context binder, zzauu
        // request, then callback binder.
        if (code == 1) {
            RemoteObjectWrapper contextWrapper = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            zzauu queryRequest = ParcelHelper.readParcelable(parcel, zzauu.CREATOR);
            IBinder binder = parcel.readStrongBinder();
            SignalCallback callback;
            // A null binder leaves the callback null, and that null is still passed to the adapter
            // at the end.
            if (binder == null) {
                callback = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
                // An in-process binder returns its local object, which is used directly when it
                // implements SignalCallback; otherwise the binder is wrapped in a
                // SignalCallbackProxy.
                callback = localInterface instanceof SignalCallback ? (SignalCallback) localInterface : new SignalCallbackProxy(binder);
            }
            SignalGeneratorImpl impl = (SignalGeneratorImpl) this;
            // The context is unwrapped from its binder wrapper, and the two ids and the size are
            // copied out of the request for the builders below.
            Context context = (Context) BinderObjectWrapper.unwrap(contextWrapper);
            String primaryId = queryRequest.primaryId;
            String secondaryId = queryRequest.secondaryId;
            zzuj size = queryRequest.size;

            // Builds the per-request signal graph and reports its result to the callback.
            SignalComponentBuilder componentBuilder = impl.component.signalComponentBuilder();
            // The caller's context and a request config go into the RequestContext. The config
            // holds the primary id, the size and a zzug built from fixed arguments.
            RequestContext.Builder contextBuilder = new RequestContext.Builder();
            contextBuilder.context = context;
            RequestConfigBuilder configBuilder = new RequestConfigBuilder();
            configBuilder.primaryId = primaryId;
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            Bundle bundle1 = new Bundle();
            Bundle bundle2 = new Bundle();
            ArrayList<String> list1 = new ArrayList<>();
            ArrayList<String> list2 = new ArrayList<>();
            // Apart from the freshly created empty bundles and lists, every zzug argument is a
            // constant, so requests differ in their config only by primary id and size.
            configBuilder.request = new zzug(8, -1L, bundle, -1, list, false, -1, false, null, null, null, null, bundle1, bundle2,
                    list1, null, null, false, null, -1, null, list2);
            configBuilder.size = size;
            // The config is built before the context that holds it, and the context is built
            // before it is stored on the component builder.
            contextBuilder.requestConfig = configBuilder.build();
            componentBuilder.requestContext = contextBuilder.build();
            // QueryParams carries only the secondary id from the request.
            QueryParams.Builder paramsBuilder = new QueryParams.Builder();
            paramsBuilder.secondaryId = secondaryId;
            componentBuilder.queryParams = new QueryParams(paramsBuilder, null);
            new EventModule.Builder().build();
            // Both required inputs are checked here, after they are set and before the graph below
            // reads them.
            CommonUtils.checkBuilderRequirement(componentBuilder.requestContext, RequestContext.class);
            CommonUtils.checkBuilderRequirement(componentBuilder.queryParams, QueryParams.class);
            // From here the graph is assembled by hand. Each factory receives the providers it
            // depends on, so a provider must be created above every factory that takes it, and
            // app-wide providers come from the component's fields.
            AppComponent app = componentBuilder.appComponent;
            QueryParams queryParams = componentBuilder.queryParams;
            SignalModule signalModule = new SignalModule();
            RequestContext requestContext = componentBuilder.requestContext;
            RequestInfoModule infoModule = new RequestInfoModule();
            RequestContextFactory contextFactory = new RequestContextFactory(requestContext);
            // requestInfo joins the request context with the app's request-info source and feeds
            // the value, state and details factories, each of which is also given infoModule.
            InjectionProvider requestInfo = ScopedProviders.scoped(new RequestInfoFactory(infoModule, app.requestInfoSourceProvider, contextFactory));
            RequestValueFactory requestValue = new RequestValueFactory(infoModule, requestInfo);
            ValueWrapperFactory valueWrapper = new ValueWrapperFactory(requestValue);
            InjectionProvider queryParamsProvider = ScopedProviders.scoped(new QueryParamsFactory(queryParams));
            InjectionProvider sharedState = ScopedProviders.scoped(SharedStateFactory.instance);
            // The task runner takes the app context, the wrapped request value, the info parcel,
            // the query params and sharedState. The same sharedState is also handed to the
            // pipeline.
            InjectionProvider taskRunner = ScopedProviders.scoped(SignalTaskRunnerFactory.create(app.contextProvider, valueWrapper, app.infoParcelProvider, queryParamsProvider, sharedState));
            InjectionProvider signalsStage = ScopedProviders.scoped(SignalsStageFactory.instance);
            InjectionProvider rendererStage = ScopedProviders.scoped(RendererStageFactory.instance);
            // Builds a two-entry map from SignalStage SIGNALS and RENDERER to scoped stage
            // factories, which RequestHandlerFactory pairs with the task runner.
            ProviderMapBuilder stageMapBuilder = ProviderMap.builder(2);
            stageMapBuilder.put(SignalStage.SIGNALS, signalsStage);
            stageMapBuilder.put(SignalStage.RENDERER, rendererStage);
            ProviderMap stageMap = stageMapBuilder.build();
            RequestHandlerFactory handlerFactory = new RequestHandlerFactory(taskRunner, stageMap);
            // storeSignal wraps the handler factory with the shared executor and becomes one of
            // the four entries of sourceSet.
            InjectionProvider storeSignal = ScopedProviders.scoped(new StoreSourceFactory(SharedExecutorFactory.instance, handlerFactory));
            InjectionProvider cacheStore = ScopedProviders.scoped(new CacheStoreWrapperFactory(app.cacheStoreProvider));
            // The counts passed to builder match the adds that follow: one single provider, the
            // cache key factory, and no collection providers.
            ProviderSetBuilder cacheKeysBuilder = ProviderSet.builder(1, 0);
            cacheKeysBuilder.singleProviders.add(CacheKeyFactory.instance);
            ProviderSet cacheKeys = cacheKeysBuilder.build();
            // The cache source combines the wrapped cache store, the key set and the app time
            // keeper, and cachedSignal pairs it with the shared executor.
            InjectionProvider cacheSource = ScopedProviders.scoped(new CacheSourceFactory(cacheStore, cacheKeys, app.timeKeeperProvider));
            InjectionProvider cachedSignal = ScopedProviders.scoped(new CachedSignalFactory(cacheSource, SharedExecutorFactory.instance));
            InjectionProvider listenerSource = ScopedProviders.scoped(new ListenerSourceFactory(app.listenerRegistryProvider, app.listenerConfigProvider));
            // The SignalModule created above is used only by this factory.
            ListenerSetFactory listenerSet = new ListenerSetFactory(signalModule, listenerSource, SharedExecutorFactory.instance);
            InjectionProvider defaults = ScopedProviders.scoped(DefaultsFactory.instance);
            DefaultsWrapperFactory defaultsWrapper = new DefaultsWrapperFactory(defaults);
            InjectionProvider defaultsSignal = ScopedProviders.scoped(new DefaultsSignalFactory(defaultsWrapper, SharedExecutorFactory.instance));
            // Sized for two single and two collection providers: storeSignal and listenerSet go in
            // as collections and cachedSignal and defaultsSignal as singles, so the interleaved
            // adds land in separate lists.
            ProviderSetBuilder sourceSetBuilder = ProviderSet.builder(2, 2);
            sourceSetBuilder.collectionProviders.add(storeSignal);
            sourceSetBuilder.singleProviders.add(cachedSignal);
            sourceSetBuilder.collectionProviders.add(listenerSet);
            sourceSetBuilder.singleProviders.add(defaultsSignal);
            ProviderSet sourceSet = sourceSetBuilder.build();
            SourceSetFactory sources = new SourceSetFactory(sourceSet);
            // collector is shared by reference with the aggregated signals, the collector source,
            // the pipeline and the final query-info factory.
            InjectionProvider collector = ScopedProviders.scoped(new SignalCollectorFactory(SharedExecutorFactory.instance, app.scheduledExecutorProvider, sources));
            ContextInfoFactory contextInfo = new ContextInfoFactory(app.contextProvider);
            ContextInfoSignalFactory contextInfoSignal = new ContextInfoSignalFactory(SharedExecutorFactory.instance, contextInfo);
            RequestStateFactory requestState = new RequestStateFactory(infoModule, requestInfo);
            RequestConfigFactory requestConfig = new RequestConfigFactory(requestContext);
            // The timed event, built from the time keeper, request state and config, is wrapped
            // once more with the time keeper. That wrapper feeds the request listener and the
            // listener signal.
            InjectionProvider timedEvent = ScopedProviders.scoped(new TimedEventFactory(app.timeKeeperProvider, requestState, requestConfig));
            InjectionProvider timedEventWrapper = ScopedProviders.scoped(new TimedEventWrapperFactory(app.timeKeeperProvider, timedEvent));
            RequestListenerFactory requestListener = new RequestListenerFactory(requestContext, timedEventWrapper);
            InjectionProvider requestPair = ScopedProviders.scoped(new RequestPairFactory(requestValue, requestState));
            ListenerSignalFactory listenerSignal = ListenerSignalFactory.create(requestListener, app.signalListenerProvider, timedEventWrapper, requestPair, requestConfig);
            CompositeSignalFactory compositeSignal = new CompositeSignalFactory(app.signalValueSourceProvider, requestConfig, requestValue, app.deviceInfoSourceProvider);
            ConfigSignalFactory configSignal = new ConfigSignalFactory(requestConfig);
            // queryId comes from the query params and is shared by the task signal and the
            // query-id signal.
            InjectionProvider queryId = ScopedProviders.scoped(new QueryIdFactory(queryParams));
            TaskSignalFactory taskSignal = new TaskSignalFactory(app.taskExecutorProvider, requestValue, queryId);
            // requestSource is shared by the source signal, the source wrapper and holder, the
            // scheduled signal and the collector source.
            InjectionProvider requestSource = ScopedProviders.scoped(new RequestSourceFactory(requestContext, requestValue));
            SourceSignalFactory sourceSignal = new SourceSignalFactory(requestSource, SharedExecutorFactory.instance);
            QueryIdSignalFactory queryIdSignal = new QueryIdSignalFactory(queryId);
            RequestSettingsFactory requestSettings = new RequestSettingsFactory(requestContext);
            SettingsSignalFactory settingsSignal = new SettingsSignalFactory(SharedExecutorFactory.instance, requestSettings);
            ValueSignalFactory valueSignal = new ValueSignalFactory(requestValue, SharedExecutorFactory.instance);
            SourceWrapperFactory sourceWrapper = new SourceWrapperFactory(requestSource);
            InjectionProvider sourceHolder = ScopedProviders.scoped(new SourceHolderFactory(requestSource, sourceWrapper));
            HolderSignalFactory holderSignal = new HolderSignalFactory(sourceWrapper, sourceHolder);
            AppContextSignalFactory appContextSignal = new AppContextSignalFactory(app.contextProvider, contextFactory);
            // The nullable signal is given a constant factory holding null.
            ProvisionFactory nullFactory = ConstantFactory.ofNullable(null);
            NullableSignalFactory nullableSignal = new NullableSignalFactory(nullFactory);
            ConfigExecutorSignalFactory configExecutorSignal = new ConfigExecutorSignalFactory(SharedExecutorFactory.instance, requestConfig);
            ValueExecutorSignalFactory valueExecutorSignal = new ValueExecutorSignalFactory(SharedExecutorFactory.instance, requestValue);
            InjectionProvider storeValue = ScopedProviders.scoped(new StoreValueFactory(app.keyValueStoreProvider, requestValue, SharedExecutorFactory.instance));
            StoreValueSignalFactory storeValueSignal = new StoreValueSignalFactory(storeValue, SharedExecutorFactory.instance);
            InfoSignalFactory infoSignal = new InfoSignalFactory(SharedExecutorFactory.instance, requestValue, app.infoParcelProvider);
            RequestSignalFactory requestSignal = new RequestSignalFactory(SharedExecutorFactory.instance, requestValue);
            PlainSignalFactory plainSignal = new PlainSignalFactory(SharedExecutorFactory.instance);
            PreferenceSignalFactory preferenceSignal = new PreferenceSignalFactory(app.signalPreferencesProvider, SharedExecutorFactory.instance, requestValue);
            BasicSignalFactory basicSignal = new BasicSignalFactory(SharedExecutorFactory.instance);
            DeviceStateSignalFactory deviceStateSignal = new DeviceStateSignalFactory(SharedExecutorFactory.instance, app.deviceStateProvider);
            DeviceInfoSignalFactory deviceInfoSignal = new DeviceInfoSignalFactory(SharedExecutorFactory.instance, app.deviceInfoSourceProvider);
            InjectionProvider queryExtras = ScopedProviders.scoped(new QueryExtrasFactory(queryParams));
            InjectionProvider status = ScopedProviders.scoped(new StatusFactory(app.statusSourceProvider));
            ScheduledSignalFactory scheduledSignal = ScheduledSignalFactory.create(SharedExecutorFactory.instance, app.scheduledExecutorProvider, queryExtras, app.scheduleConfigProvider, requestSource, requestConfig, status);
            DelayedSignalFactory delayedSignal = new DelayedSignalFactory(requestValue, app.scheduledExecutorProvider, SharedExecutorFactory.instance);
            // Sized for 25 single providers, matching the 25 adds below: 23 signal factories built
            // here and two providers taken directly from the app component, one of which also
            // feeds compositeSignal.
            ProviderSetBuilder signalSetBuilder = ProviderSet.builder(25, 0);
            signalSetBuilder.singleProviders.add(listenerSignal);
            signalSetBuilder.singleProviders.add(compositeSignal);
            signalSetBuilder.singleProviders.add(configSignal);
            signalSetBuilder.singleProviders.add(taskSignal);
            signalSetBuilder.singleProviders.add(sourceSignal);
            signalSetBuilder.singleProviders.add(queryIdSignal);
            signalSetBuilder.singleProviders.add(settingsSignal);
            signalSetBuilder.singleProviders.add(valueSignal);
            signalSetBuilder.singleProviders.add(holderSignal);
            signalSetBuilder.singleProviders.add(appContextSignal);
            signalSetBuilder.singleProviders.add(nullableSignal);
            signalSetBuilder.singleProviders.add(configExecutorSignal);
            signalSetBuilder.singleProviders.add(valueExecutorSignal);
            signalSetBuilder.singleProviders.add(storeValueSignal);
            signalSetBuilder.singleProviders.add(infoSignal);
            signalSetBuilder.singleProviders.add(app.signalValueSourceProvider);
            signalSetBuilder.singleProviders.add(requestSignal);
            signalSetBuilder.singleProviders.add(app.signalResultSourceProvider);
            signalSetBuilder.singleProviders.add(plainSignal);
            signalSetBuilder.singleProviders.add(preferenceSignal);
            signalSetBuilder.singleProviders.add(basicSignal);
            signalSetBuilder.singleProviders.add(deviceStateSignal);
            signalSetBuilder.singleProviders.add(deviceInfoSignal);
            signalSetBuilder.singleProviders.add(scheduledSignal);
            signalSetBuilder.singleProviders.add(delayedSignal);
            ProviderSet signalSet = signalSetBuilder.build();
            // The aggregator takes this signal set and the shared executor. aggregatedSignals
            // joins it with the collector and is used only by the pipeline.
            SignalAggregatorFactory aggregator = new SignalAggregatorFactory<>(SharedExecutorFactory.instance, signalSet);
            InjectionProvider aggregatedSignals = ScopedProviders.scoped(new AggregatedSignalsFactory(collector, aggregator));
            InjectionProvider collectorSource = ScopedProviders.scoped(new CollectorSourceFactory(collector, requestSource));
            RequestDetailsFactory requestDetails = new RequestDetailsFactory(infoModule, requestInfo);
            InjectionProvider pipeline = ScopedProviders.scoped(SignalPipelineFactory.create(collector, aggregatedSignals, app.infoParcelProvider, sourceWrapper, valueWrapper, PipelineDefaultsFactory.instance, sourceHolder, collectorSource, requestDetails, sharedState));
            // The query-info future joins the collector, the context-info signal and the pipeline.
            // The callback is attached through an adapter together with the component's executor,
            // and this method returns without waiting for the result.
            CommonUtils.addCallback((StreamFuture) ScopedProviders.scoped(new QueryInfoFactory(collector, contextInfoSignal, pipeline)).get(), new SignalCallbackAdapter(callback), impl.component.executor());
            // Nothing but the no-exception marker is written; results reach the caller through the
            // callback.
            reply.writeNoException();
            return true;
        }
        // Any code other than 1 is left unhandled here and reported by returning false.
        return false;
    }
}
