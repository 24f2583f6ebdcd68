// Stand-in for Kalle's simple.Work (com.yanzhenjie.kalle:kalle, not served): runs one request on a worker
// thread and delivers onStart, onResponse or onException or onCancel, then onEnd on the main thread.
package com.yanzhenjie.kalle.simple;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.http.AppChain;
import com.yanzhenjie.kalle.connect.http.ConnectInterceptor;
import com.yanzhenjie.kalle.exception.ParseError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class Work<S, F> implements Runnable, Canceller {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "Kalle-work");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<Object, List<Work<?, ?>>> TAGGED = new HashMap<>();
    private static Handler sMain;

    private final Request mRequest;
    private final Converter mConverter;
    private final Callback<S, F> mCallback;
    private volatile boolean mCancelled;
    private boolean mEnded;
    private Future<?> mFuture;

    private Work(Request request, Converter converter, Callback<S, F> callback) {
        mRequest = request;
        mConverter = converter;
        mCallback = callback;
    }

    static <S, F> Canceller submit(Request request, Converter converter, Callback<S, F> callback) {
        Work<S, F> work = new Work<>(request, converter, callback);
        if (request.tag() != null) {
            synchronized (TAGGED) {
                List<Work<?, ?>> works = TAGGED.get(request.tag());
                if (works == null) TAGGED.put(request.tag(), works = new ArrayList<>());
                works.add(work);
            }
        }
        main().post(() -> {
            if (!work.mCancelled) callback.onStart();
        });
        synchronized (work) {
            work.mFuture = EXECUTOR.submit(work);
        }
        return work;
    }

    /** Cancels the requests tagged with this object (Kalle.cancel). */
    public static void cancel(Object tag) {
        List<Work<?, ?>> works;
        synchronized (TAGGED) {
            works = TAGGED.remove(tag);
        }
        if (works != null) for (Work<?, ?> work : works) work.cancel();
    }

    private static synchronized Handler main() {
        if (sMain == null) sMain = new Handler(Looper.getMainLooper());
        return sMain;
    }

    @Override
    public void run() {
        KalleConfig config = Kalle.getConfig();
        try {
            List<Interceptor> interceptors = new ArrayList<>(config.getInterceptors());
            interceptors.add(new ConnectInterceptor(config));
            Response response = new AppChain(interceptors, 0, mRequest).proceed(mRequest);
            Converter converter = mConverter != null ? mConverter : config.getConverter();
            SimpleResponse<S, F> result;
            try {
                result = converter.convert(mCallback.getSucceed(), mCallback.getFailed(), response, false);
            } catch (Exception e) {
                throw new ParseError("An exception occurred while parsing the data.", e);
            }
            finish(() -> mCallback.onResponse(result));
        } catch (Exception e) {
            finish(() -> mCallback.onException(e));
        }
    }

    private void finish(Runnable outcome) {
        main().post(() -> {
            // stays tagged until delivered, so a cancel before delivery drops the answer
            untag();
            synchronized (this) {
                if (mCancelled || mEnded) return;
                mEnded = true;
            }
            try {
                outcome.run();
            } finally {
                mCallback.onEnd();
            }
        });
    }

    private void untag() {
        if (mRequest.tag() == null) return;
        synchronized (TAGGED) {
            List<Work<?, ?>> works = TAGGED.get(mRequest.tag());
            if (works != null && works.remove(this) && works.isEmpty()) TAGGED.remove(mRequest.tag());
        }
    }

    @Override
    public void cancel() {
        synchronized (this) {
            if (mCancelled || mEnded) return;
            mCancelled = true;
            if (mFuture != null) mFuture.cancel(true);
        }
        untag();
        main().post(() -> {
            // stays tagged until delivered, so a cancel before delivery drops the answer
            untag();
            synchronized (this) {
                if (mEnded) return;
                mEnded = true;
            }
            try {
                mCallback.onCancel();
            } finally {
                mCallback.onEnd();
            }
        });
    }
}
