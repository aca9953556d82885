/*
 * Decides for each request whether OkHttp or Cronet handles it; Host reduces that to a decision on
 * the request URL's host alone.
 */
package gnet.android;

public interface GNetClientSelector {

    GNetClientType select(RawRequest request);

    abstract class Host implements GNetClientSelector {

        /**
         * 根据host决策使用哪种类型的网络库类型
         *
         * @param host 请求的host
         * @return 使用哪种类型的网络库类型
         */
        public abstract GNetClientType selectByHost(String host);

        @Override
        public final GNetClientType select(RawRequest request) {
            // Only the two known types pass; any other constant throws IllegalArgumentException,
            // and a null result fails on the switch itself.
            switch (selectByHost(request.url().host())) {
                case OK_HTTP:
                    return GNetClientType.OK_HTTP;
                case CRONET:
                    return GNetClientType.CRONET;
                default:
                    throw new IllegalArgumentException("Neither Cronet nor OkHttp client selected");
            }
        }
    }
}
