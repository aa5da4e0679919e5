/*
 * Sends HTTP GET and POST requests with Apache HttpClient, using the system default proxy when one
 * is set. Each request returns either an HttpResponser holding the status, charset and decoded
 * body text, or the cookies left in the client's cookie store. Most request methods go through
 * send, which calls the private getHttpResponse to build the URL, headers and entity and run the
 * request, then reads the body and shuts the connection down. The httpClient field holds the
 * client of the latest request, so closeConnection acts on that one. sendGet adds retries that
 * stop early when the screen is off, and getHttpResponse(String) hands back the raw response with
 * its connection still open.
 */
package com.dalretec.miaodou.sdk.common.httprequest;

import android.content.Context;
import android.net.Proxy;
import android.net.Uri;
import android.os.PowerManager;

import com.dalretec.miaodou.sdk.common.util.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.nio.BufferOverflowException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;

public final class HttpRequester {

    /**
     * Values of iResponseType: 1 makes send return an HttpResponser, and 0 makes it return the
     * list of cookies.
     */
    private static final int GET_RESPONSER = 1;
    private static final int GET_COOKIES = 0;
    /**
     * Proxy read at construction; null means requests go out directly.
     */
    private HttpHost httpHost = null;

    private DefaultHttpClient httpClient = null;
    /**
     * Optional; when set, sendGet checks the screen state between retries.
     */
    private Context m_Context = null;
    /**
     * sendGet runs iCount from 0 through 3 inclusive, so it makes at most four attempts.
     */
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Connect timeout and read (socket) timeout in milliseconds, set on the client for each
     * request.
     */
    private int httpRequestTimeout = 5000;
    private int httpRequestReadTimeout = 3000;
    private String TAG = getClass().getSimpleName();

    /**
     * Reads the system default proxy host and port once, so this instance does not see later proxy
     * changes.
     */
    public HttpRequester() {
        String proxyHost = Proxy.getDefaultHost();
        if (proxyHost != null) {
            int proxyPort = Proxy.getDefaultPort();
            this.httpHost = new HttpHost(proxyHost, proxyPort);
        } else {
            this.httpHost = null;
        }
    }

    /**
     * Does the same proxy lookup and also keeps the Context that sendGet uses to stop retrying
     * when the screen is off.
     */
    public HttpRequester(Context mContext) {
        String proxyHost = Proxy.getDefaultHost();
        this.m_Context = mContext;
        if (proxyHost != null) {
            int proxyPort = Proxy.getDefaultPort();
            this.httpHost = new HttpHost(proxyHost, proxyPort);
        } else {
            this.httpHost = null;
        }
    }


    /**
     * Shuts down the connection manager of the client from the latest request. Any exception is
     * ignored, including the one from a null client before the first request.
     */
    public void closeConnection() {
        try {
            httpClient.getConnectionManager().shutdown();
        } catch (Exception ex) {
        }
    }

    public HttpResponser sendGet(String url, Map<String, String> params, Map<String, String> headers) {
        int iCount = 0;
        HttpResponser responser = null;

        // The loop ends on a 200 response, on screen off, or after MAX_RETRY_COUNT + 1 attempts.
        // It returns the last responser even if its code is not 200, or null if the last attempt
        // produced none.
        while (iCount <= MAX_RETRY_COUNT) {
            try {
                responser = (HttpResponser) this.send(url, 0, params, headers, null, GET_RESPONSER);
            } catch (Exception e) {
                Logger.LOGV(TAG, "send get error = " + e.getMessage());
                responser = null;
            }

            if (responser != null && responser.code == 200) break;

            // Retries continue only while the screen is on; with no Context the check is skipped
            // and all attempts run. Example: with the screen off, a 500 response is returned after
            // one attempt.
            if (m_Context != null) {
                PowerManager pm = (PowerManager) m_Context.getSystemService(Context.POWER_SERVICE);
                if (pm == null || pm.isScreenOn() == false) {
                    Logger.LOGV(TAG, "screen off");
                    break;
                }
            }
            iCount++;
            Logger.LOGV(TAG, "iCount = " + iCount);
        }

        return responser;
    }

    /**
     * Makes a single attempt with no retry; null means the request could not be run.
     */
    public HttpResponser sendGetOneTime(String url, Map<String, String> params, Map<String, String> headers) {
        HttpResponser responser = null;

        try {
            responser = (HttpResponser) this.send(url, 0, params, headers, null, GET_RESPONSER);
        } catch (Exception e) {
            Logger.LOGV(TAG, "send get error = " + e.getMessage());
            responser = null;
        }

        return responser;
    }

    /**
     * Sends the body as a UTF-8 string entity. Params are not passed for POST, so any query must
     * already be in url. Every exception becomes null.
     */
    public HttpResponser sendPost(String url, Map<String, String> headers, String body) {
        HttpResponser responser = null;
        try {
            responser = (HttpResponser) this.send(url, 1, null, headers, body, GET_RESPONSER);
        } catch (Exception ex) {
            responser = null;
        }
        return responser;
    }

    public HttpResponser sendFormPost(String url, Map<String, String> headers, String body) {
        HttpResponser responser = null;

        // Puts the form Content-Type into the caller's map when one is passed, so that map is
        // changed; a null map is replaced by a new one.
        if (headers == null) headers = new HashMap<String, String>();
        try {
            headers.put("Content-Type", "application/x-www-form-urlencoded");
            responser = (HttpResponser) this.send(url, 1, null, headers, body, GET_RESPONSER);
        } catch (Exception ex) {
            responser = null;
        }
        return responser;
    }

    /**
     * method 0 is GET, 1 is POST, and any other value yields null. The list comes from the
     * client's cookie store after a 200 response; any other status or failure gives null.
     */
    public List<Cookie> getCookies(String url, int method, Map<String, String> headers, String body) {
        List<Cookie> list = null;
        try {
            list = (List<Cookie>) this.send(url, method, null, headers, body, GET_COOKIES);//拿cookie

        } catch (Exception ex) {
            list = null;
        }
        return list;
    }

    /**
     * Runs a GET and returns the raw HttpResponse. Unlike send, it neither reads the entity nor
     * calls closeConnection, so the connection stays open until closeConnection is called. The
     * return in finally turns any exception into null.
     */
    @SuppressWarnings("finally")
    public HttpResponse getHttpResponse(String url) {
        HttpResponse response = null;
        try {
              response = (HttpResponse) this.getHttpResponse(url, 0, null, null, null, GET_RESPONSER);
        } catch (Exception e) {
            response = null;
        } finally {
            return response;
        }
    }

    /**
     * Both setters take effect from the next request, because getHttpResponse sets the values on
     * the client each time.
     */
    public void SetHttpRequestTimeOut(int httpRequestTimeOut) {
        this.httpRequestTimeout = httpRequestTimeOut;
    }

    public void SetHttpRequestReadTimeOut(int readTimeOut) {
        this.httpRequestReadTimeout = readTimeOut;
    }

    /**
     * Builds and runs the request, then returns the HttpResponse, or the cookie list when
     * iResponseType is 0. Every failure returns null rather than throwing.
     */
    @SuppressWarnings("deprecation")
    private Object getHttpResponse(String url, int method, Map<String, String> params, Map<String, String> headers,
                                   String body, int iResponseType) {
        try {
            // Assigns the field, so closeConnection later shuts down this request's client.
            httpClient = PubMethod.getDefaultHttpClient();
        } catch (Exception ex) {
            return null;
        }

        try {
            // A failure while setting the proxy or the timeouts is ignored, and the request goes
            // ahead with the client's existing params.
            if (httpHost != null) {
                httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, httpHost);
            }
        } catch (Exception ex) {
        }

        try {
            httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, httpRequestTimeout);
            httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, httpRequestReadTimeout);
        } catch (Exception ex) {
        }
        Object tmpObject = null;
        try {
            // Only GET appends params to the URL, in the map's iteration order. Keys go in as
            // given, values are encoded with Uri.encode, and a null value leaves an empty one.
            // Example: {q:"a b", p:null} appends "?q=a%20b&p=".
            if (params != null && method == 0) {
                StringBuffer sb = new StringBuffer(256);
                int index = 0;
                for (String key : params.keySet()) {

                    if (index == 0)
                        sb.append("?");
                    else
                        sb.append("&");

                    sb.append(key);
                    sb.append("=");

                    if (params.get(key) != null) {
                        sb.append(Uri.encode(params.get(key)));
                    }

                    index++;
                }

                url += sb.toString();
            }

            // The target host comes from the final URL. getPort gives -1 when the URL has no port,
            // which leaves the default port for the scheme.
            Uri localuri = Uri.parse(url);
            HttpHost finalHttpHost = new HttpHost(localuri.getHost(), localuri.getPort(), localuri.getScheme());

            HttpResponse httpResponse = null;

            if (method == 1) {
                HttpPost httpPost = new HttpPost(url);
                // A null header value is sent as an empty string, here and for GET.
                if (headers != null) {

                    Iterator<String> it = headers.keySet().iterator();
                    String key = null;
                    String value = null;
                    while (it.hasNext()) {
                        key = it.next();
                        value = headers.get(key);
                        if (value == null) {
                            httpPost.addHeader(key, "");
                        } else {
                            httpPost.addHeader(key, value);
                        }
                    }
                }
                // A null body sends a POST with no entity.
                if (body != null) {
                    StringEntity entity = new StringEntity(body, HTTP.UTF_8);
                    httpPost.setEntity(entity);
                }
                // Any failure while running the request is logged and turned into null by the
                // check below.
                try {
                    httpResponse = httpClient.execute(finalHttpHost, httpPost);
                    tmpObject = httpResponse;
                } catch (Exception e) {
                    Logger.LOGI(TAG, "API_HTTP_UNKNOWNHOST");
                    httpResponse = null;
                    tmpObject = null;
                }


            } else if (method == 0) {
                HttpGet httpGet = new HttpGet(url);
                if (headers != null) {
                    Iterator<String> it = headers.keySet().iterator();
                    String key = null;
                    String value = null;
                    while (it.hasNext()) {
                        key = it.next();
                        value = headers.get(key);
                        if (value == null) {
                            httpGet.addHeader(key, "");
                        } else {
                            httpGet.addHeader(key, value);
                        }
                    }
                }

                try {
                    httpResponse = httpClient.execute(finalHttpHost, httpGet);
                    tmpObject = httpResponse;
                } catch (Exception e) {

                    Logger.LOGE(TAG, "API_HTTP_UNKNOWNHOST ");
                    httpResponse = null;
                    tmpObject = null;

                }

            } else {
                // Methods other than 0 and 1 yield null.
                return null;
            }

            if (tmpObject == null) {
                Logger.LOGE(TAG, "API_HTTP_TIMEOUT ");
                return null;
            }

            // cookies are only returned for a successful response
            if (iResponseType == 0) {
                if (httpResponse.getStatusLine().getStatusCode() != 200) {
                    return null;
                }
                // Cookies set by the response are read from the client's cookie store, where
                // HttpClient keeps them.
                CookieStore cookieStore = httpClient.getCookieStore();
                if (cookieStore == null) {
                    return null;
                }
                tmpObject = cookieStore.getCookies();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return tmpObject;
    }

    /**
     * Converts the result of getHttpResponse into the type the caller expects. For cookies it
     * returns the list and shuts down the connection in finally. For responses it reads the
     * charset, status and body into a new HttpResponser, then closes the reader, the stream and
     * the connection.
     */
    private Object send(String url, int method, Map<String, String> params, Map<String, String> headers,
                        String body, int iResponseType) {

        HttpResponser responser = null;
        try {
            if (iResponseType == 0) {
                try {
                    return getHttpResponse(url, method, params, headers, body, iResponseType);
                } finally {
                    this.closeConnection();
                }
            } else {
                Object obj = getHttpResponse(url, method, params, headers, body, iResponseType);
                if (obj == null) {
                    return null;
                }
                HttpResponse httpResponse = (HttpResponse) obj;

                responser = new HttpResponser();
                // The charset comes from the charset parameter of Content-Type. UTF-8 is used when
                // the header, its elements or the parameter is absent. Example: "text/html;
                // charset=GBK" gives "GBK".
                Header localHeader1 = httpResponse.getEntity().getContentType();
                if (localHeader1 == null) {
                    responser.contentEncoding = HTTP.UTF_8;
                } else {
                    HeaderElement[] arrayOfHeaderElement = localHeader1.getElements();
                    if ((arrayOfHeaderElement == null) || (arrayOfHeaderElement.length <= 0)) {
                        responser.contentEncoding = HTTP.UTF_8;
                    } else {
                        NameValuePair localNameValuePair = arrayOfHeaderElement[0].getParameterByName("charset");
                        if (localNameValuePair != null) {
                            responser.contentEncoding = localNameValuePair.getValue();
                        } else {
                            responser.contentEncoding = HTTP.UTF_8;
                        }
                    }
                }


                // The status is stored before the body is read, so a failure while reading
                // replaces it with -1 in the catch blocks below. For example, a 200 response whose
                // body read times out comes back as -1, which makes sendGet retry.
                responser.code = httpResponse.getStatusLine().getStatusCode();

                Logger.LOGV(TAG, "responser.code = " + responser.code);

                InputStream is = httpResponse.getEntity().getContent();

                Header contentEncoding = httpResponse.getEntity().getContentEncoding();

                // The body is unwrapped as gzip only when Content-Encoding equals gzip, ignoring
                // case.
                if (contentEncoding != null && "gzip".equalsIgnoreCase(contentEncoding.getValue())) {
                    is = new GZIPInputStream(is);
                }

                StringBuffer sb = new StringBuffer(4096);
                String tempString = null;
                BufferedReader responseReader = null;

                try {
                    responseReader = new BufferedReader(new InputStreamReader(is, responser.contentEncoding));
                    try {
                        // Each line is trimmed and joined with no separator, so line breaks and
                        // surrounding spaces are lost. Example: "{\n  \"a\": 1\n}" becomes
                        // "{\"a\": 1}".
                        while ((tempString = responseReader.readLine()) != null) {
                            sb.append(tempString.trim());
                        }
                    } catch (BufferOverflowException e) {
                        Logger.LOGE(TAG, "API_HTTP_BUFFER_READ_EXCEPTION ");
                    }

                    responser.setContent(sb.toString());
                } finally {
                    // The reader, the stream and the connection are each closed in their own try,
                    // so a failure closing one does not skip the others.
                    try {
                        if (responseReader != null) responseReader.close();
                    } catch (Exception e) {
                        Logger.LOGE(TAG, "API_HTTP_BUFFER_READ_EXCEPTION ");
                    }

                    try {
                        is.close();
                    } catch (Exception ex) {
                    }

                    this.closeConnection();
                }
            }

        } catch (ConnectTimeoutException connException) {

            // If the responser was already created, it is returned with code -1 on a timeout or
            // other error; otherwise null is returned.
            Logger.LOGV(TAG, "connException = " + connException.getMessage());
            Logger.LOGE(TAG, "API_HTTP_TIMEOUT ");
            if (responser != null) responser.code = -1;
        } catch (SocketTimeoutException readException) {

            Logger.LOGV(TAG, "readException = " + readException.getMessage());
            Logger.LOGE(TAG, "API_HTTP_TIMEOUT ");
            if (responser != null) responser.code = -1;

        } catch (Exception e) {
            Logger.LOGV(TAG, "send error = " + e.getMessage());
            if (responser != null) responser.code = -1;
        }

        // For cookies, only the exception path reaches this point, so it yields null.
        if (iResponseType == 0)
            return null;

        return responser;
    }
}
