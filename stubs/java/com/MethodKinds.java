// Stand-in for protobuf-lite's GeneratedMessageLite.MethodToInvoke, the kinds of generated-message calls.
package com;

public final class MethodKinds {
    private MethodKinds() {
    }

    public enum kinds {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }
}
