package support;

import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.ViewModelProducer;

/**
 * What PreViewActivity's view model lazies ask for, chosen by kind: 8 and 11 the view model store, 7
 * and 10 the factory, 9 and 12 the creation extras.
 */
public final class ActivityProducer extends Lambda implements Function0 {
    public final ViewModelProducer producer;

    public ActivityProducer(PreViewActivity activity, int kind) {
        super(0);
        // Maps to ViewModelProducer's kinds: 8 or 11 gives 1 (store), 7 or 10 gives 0 (factory),
        // any other value gives 2 (extras).
        this.producer = new ViewModelProducer(activity, kind == 8 || kind == 11 ? 1 : kind == 7 || kind == 10 ? 0 : 2);
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
