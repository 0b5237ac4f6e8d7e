// Shrunk name of merged library statics as the first commit calls them (each hands on to the public API):
// q = dagger.internal.Preconditions.checkBuilderRequirement, e0 = kotlinx.coroutines launch (with its defaults),
// f0 = kotlinx.coroutines.flow launchIn, G0 = kotlin.Result throwOnFailure.
package k.f.a;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class a {
    private a() {
    }

    public static <T> void q(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static Job e0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object unused) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    public static Job f0(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static void G0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // u = kotlin.collections.CollectionsKt.collectionSizeOrDefault
    public static int u(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    /** kotlin.comparisons.compareValues */
    public static <T extends Comparable<?>> int v(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** kotlin.LazyKt.lazy */
    public static <T> kotlin.Lazy<T> h0(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
