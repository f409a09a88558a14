// Stand-in for the ads SDK's listening executor (Guava-style): an executor whose tasks give futures.
package com;

import java.util.concurrent.Executor;

public interface FutureSupplier extends Executor {
}
