/* Stand-in for Fast Android Networking's rx2 extension 1.0.x (not served): a request whose answer is an
 * RxJava 2 Observable. Subscribing sends the request (synchronously, on the subscribing thread) through
 * AndroidNetworking's OkHttpClient; disposing cancels it. Errors are ANError (see ANRequest). */
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observable;

@SuppressWarnings("unchecked")
public class Rx2ANRequest extends ANRequest<Rx2ANRequest> {

    public Rx2ANRequest(GetRequestBuilder builder) {
        super(builder);
    }

    public Rx2ANRequest(PostRequestBuilder builder) {
        super(builder);
    }

    public Rx2ANRequest(MultiPartBuilder builder) {
        super(builder);
    }

    public Rx2ANRequest(DownloadBuilder builder) {
        super(builder);
    }

    private interface Work<R> {
        R run() throws ANError;
    }

    private <R> Observable<R> observable(final Work<R> work) {
        return Observable.create(emitter -> {
            emitter.setCancellable(() -> cancel(true));
            R value;
            try {
                value = work.run();
            } catch (ANError error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
                return;
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(value);
                emitter.onComplete();
            }
        });
    }

    public <T> Observable<T> getObjectObservable(final Class<T> objectClass) {
        return observable(() -> (T) executeForParsed(objectClass));
    }

    public <T> Observable<List<T>> getObjectListObservable(final Class<T> objectClass) {
        final Type type = TypeToken.getParameterized(List.class, objectClass).getType();
        return observable(() -> (List<T>) executeForParsed(type));
    }

    public <T> Observable<T> getParseObservable(final TypeToken<T> typeToken) {
        return observable(() -> (T) executeForParsed(typeToken.getType()));
    }

    public Observable<String> getStringObservable() {
        return observable(this::executeForString);
    }

    /**
     * The library's Rx2ANRequest also offers getJSONArrayObservable, which this stub lacks.
     */
    public Observable<JSONObject> getJSONObjectObservable() {
        return observable(this::executeForJSONObject);
    }

    public static class GetRequestBuilder extends ANRequest.GetRequestBuilder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    public static class PostRequestBuilder extends ANRequest.PostRequestBuilder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super(url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }


    public static class MultiPartBuilder extends ANRequest.MultiPartBuilder<MultiPartBuilder> {
        public MultiPartBuilder(String url) {
            super(url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    public static class DownloadBuilder extends ANRequest.DownloadBuilder<DownloadBuilder> {
        public DownloadBuilder(String url, String dirPath, String fileName) {
            super(url, dirPath, fileName);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }
}
