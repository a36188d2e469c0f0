/*
 * A plain class that LazyListState keeps as its prefetchState.
 */
package androidx.compose.foundation.lazy.layout

class LazyLayoutPrefetchState
