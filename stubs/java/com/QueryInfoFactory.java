// Stand-in for the ads SDK's provider factory (Dagger-style): gives the query info as JSON text, built by a task on
// the collector so that any failure in the graph fails the future.
package com;

public final class QueryInfoFactory extends GraphFactory<StreamFuture<String>> {
    public QueryInfoFactory(InjectionProvider collector, InjectionProvider contextInfo, InjectionProvider pipeline) {
        super(collector, contextInfo, pipeline);
    }

    @Override
    protected StreamFuture<String> compute() throws Exception {
        SignalCollector collector = in(0);
        return collector.submit(() -> merge(in(1), in(2)).toString());
    }
}
