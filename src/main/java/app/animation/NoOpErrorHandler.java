package app.animation;

import e2.e_2;
import e3.Function1;
import f3.Lambda;
import w2.Unit;

/**
 * Error handler that discards the throwable. Both flag values behave identically, so the two
 * instances are interchangeable.
 */
public final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler noOpHandler = new NoOpErrorHandler(0);
    public static final NoOpErrorHandler noOpHandlerAlt = new NoOpErrorHandler(1);

    public final int flag;

    public NoOpErrorHandler(int i) {
        super(1);
        this.flag = i;
    }

    @Override
    public Object invoke(Object obj) {
        int flag = this.flag;
        switch (flag) {
            case 0: {
                Throwable e = (Throwable) obj;
                e_2.p(e, "it");
                return Unit.INSTANCE;
            }
            default: {
                Throwable e = (Throwable) obj;
                e_2.p(e, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
