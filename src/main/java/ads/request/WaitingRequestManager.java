/*
 * Gathers several unrelated jobs behind four untyped Object fields, whose meaning is set only by
 * the constructor that filled them. One job shows an ad through an adapter method picked by a
 * show-method ordinal. Another builds a CompositeHandler from four providers, and another writes a
 * request's uri, verb, a map and an optional body as JSON. The synchronized pair holdIfInFlight
 * and resendWaiting groups requests by cache key: the first request goes to the network, later
 * ones wait in a per-key list, and each resend moves one waiter onto the blocking queue. build
 * checks key size, tag size and hash type before it creates an Ix.
 */
package ads.request;

import handler.CompositeHandler;
import handler.HandlerConfig;
import config.ConfigHolder;
import timer.TimerConfig;
import client.ClientToken;
import display.ShowMethod;
import provider.Provider;
import store.RequestMap;
import store.StateStore;
import adclient.SettingsHolder;
import messaging.MessageSink;
import json.JsonWritable;
import json.JsonWriters;
import remote.RemoteServiceInterface;
import remote.RemoteServiceProxy;
import handle.ContextHandle;

import app.helper.Providers;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.Ar;
import com.google.android.gms.internal.ads.E2_2;
import com.google.android.gms.internal.ads.E6_2;
import com.google.android.gms.internal.ads.Ft;
import com.google.android.gms.internal.ads.Gx;
import com.google.android.gms.internal.ads.Hx;
import com.google.android.gms.internal.ads.Ih;
import com.google.android.gms.internal.ads.Ix;
import com.google.android.gms.internal.ads.J2_2;
import com.google.android.gms.internal.ads.Jh;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.internal.ads.Ln;
import com.google.android.gms.internal.ads.MB;
import com.google.android.gms.internal.ads.PB;
import com.google.android.gms.internal.ads.Pp;
import com.google.android.gms.internal.ads.TB;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.Uj;
import com.google.android.gms.internal.ads.Vz;
import com.google.android.gms.internal.ads.Wd;
import com.google.android.gms.internal.ads.Zo;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.fp;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.sg;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.v2_2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;

public final class WaitingRequestManager implements MessageSink, JsonWritable, Jh {

    /**
     * Each method casts these fields to the types its matching constructor stored, so calling a
     * method on an instance built by another constructor fails with ClassCastException; the fields
     * are public, so callers can also set them directly.
     */
    public Object primary;
    public Object secondary;
    public Object extra;
    public Object queue;


    @Override
    public void v(boolean z, Context context, sg activity) throws Ih {
        int ordinal;
        try {
            // Reading the ordinal inside the try turns a null or non-ShowMethod queue into an Ih
            // rather than a raw NullPointerException or ClassCastException.
            ordinal = ((ShowMethod) queue).ordinal();
        } catch (Throwable th) {
            throw new Ih(th);
        }
        fa adapter = (fa) secondary;
        boolean shown;
        try {
            // Only ordinals 1, 2 and 5 reach the adapter, each through its own method with the
            // context wrapped in a ContextHandle; any other ordinal leaves shown false and ends in
            // the Ih thrown at the bottom.
            switch (ordinal) {
                case 1:
                    shown = adapter.e0(new ContextHandle(context));
                    break;
                case 2:
                    shown = adapter.m3(new ContextHandle(context));
                    break;
                case 5:
                    shown = adapter.d1(new ContextHandle(context));
                    break;
                default:
                    shown = false;
                    break;
            }
        } catch (Throwable th) {
            throw new Ih(th);
        }
        if (shown) {
            ug hx = (ug) extra;
            if (hx != null) {
                // g is called only when the E6_2.v1 setting is false and the Zo in primary has Y
                // equal to 2; the three-argument constructor leaves extra null, so this runs only
                // if a caller assigns extra afterwards.
                if (!(Boolean) SettingsHolder.instance.flags.get(E6_2.v1) && ((Zo) primary).Y == 2) {
                    hx.g();
                }
            }
            return;
        }
        throw new Ih("Adapter failed to show.");
    }

    @Override
    public Object get() {
        // Needs the four-argument constructor: its arguments must supply, in order, an Executor, a
        // ConfigHolder, a HandlerConfigProvider and a TimerConfig provider, because the third
        // argument lands in queue and the fourth in extra.
        Executor executorService = (Executor) ((Provider) primary).get();
        ConfigHolder contextProvider = (ConfigHolder) ((Provider) secondary).get();
        HandlerConfig androidClientInfo = (HandlerConfig) ((HandlerConfigProvider) queue).get();
        TimerConfig platformVersion = (TimerConfig) ((Provider) extra).get();
        return new CompositeHandler(executorService, contextProvider, androidClientInfo, platformVersion);
    }

    public WaitingRequestManager(Object httpRequest, Object cacheProvider, Object networkExecutor, Object requestQueue) {
        this.primary = httpRequest;
        this.secondary = cacheProvider;
        this.queue = networkExecutor;
        this.extra = requestQueue;
    }

    public WaitingRequestManager(Zo response, fa adapter, ShowMethod showMethod) {
        this.extra = null;
        this.primary = response;
        this.secondary = adapter;
        this.queue = showMethod;
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        // Emits params as an object that holds a firstline object with uri from primary and verb
        // from secondary, then whatever JsonWriters.writeMap writes for the map in queue, then the
        // optional body.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value((String) this.primary);
        jsonWriter.name("verb").value((String) this.secondary);
        jsonWriter.endObject();
        JsonWriters.writeMap(jsonWriter, (Map) this.queue);
        byte[] bodyBytes = (byte[]) this.extra;
        if (bodyBytes != null) {
            // A null body leaves the key out entirely; flag 0 is Base64.DEFAULT, so the encoded
            // text is padded and broken into lines every 76 characters.
            jsonWriter.name("body").value(Base64.encodeToString(bodyBytes, 0));
        }
        jsonWriter.endObject();
    }

    public WaitingRequestManager(ce keyManager, com.android.billingclient.api.r_2 billing) {
        this.secondary = keyManager;
        this.primary = billing;
        MB mb = keyManager.p;
        this.queue = MB.b(new Uj(mb, 23));
        no billingField1 = new no(1, billing);
        no billingField2 = new no(2, billing);
        no billingField4 = new no(4, billing);
        Ud keyManagerG = keyManager.g;
        MB keyManagerD = keyManager.d;
        new Providers(keyManagerG, keyManagerD, billingField1, billingField2, billingField4, 17);
        new Td(keyManagerG, 25);
        no billingField0 = new no(0, billing);
        new oe(23, billingField0);
        new Wd(keyManagerD, keyManagerG, 7);
        no billingField3 = new no(3, billing);
        MB keyManagerO = keyManager.O;
        new Providers(keyManagerO, billingField3, billingField4, billingField0, keyManagerD, 18);
        new Ln(billingField0, keyManagerO, keyManagerD, 4);
        no billingField5 = new no(5, billing);
        MB gmsSignals = MB.b(Vz.G);
        MB buildUrl = MB.b(ia.S);
        MB http = MB.b(ia.T);
        MB preProcess = MB.b(Vz.H);
        int pbValue = PB.b;
        // A LinkedHashMap keeps insertion order, so PB receives its four stages in the order
        // GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS; each value is passed to rr.n with the label
        // provider before it is stored.
        LinkedHashMap stages = Ar.E(4);
        Pp gmsSignalsKey = Pp.GMS_SIGNALS;
        rr.n(gmsSignals, "provider");
        stages.put(gmsSignalsKey, gmsSignals);
        Pp buildUrlKey = Pp.BUILD_URL;
        rr.n(buildUrl, "provider");
        stages.put(buildUrlKey, buildUrl);
        Pp httpKey = Pp.HTTP;
        rr.n(http, "provider");
        stages.put(httpKey, http);
        Pp preProcessKey = Pp.PRE_PROCESS;
        rr.n(preProcess, "provider");
        stages.put(preProcessKey, preProcess);
        PB pb = new PB(stages);
        MB lbProvider = MB.b(new Lb(billingField5, keyManagerG, pb, 13));
        int tbValue = TB.c;
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(lbProvider);
        // TB gets an empty first list and a one-element second list holding the Lb-based provider,
        // which carries the staged PB; the result is then wrapped through lg, tn and MB.b into
        // extra.
        TB tb = new TB(Collections.emptyList(), arrayList);
        this.extra = MB.b(new tn(keyManagerD, new lg(tb, 24), 18));
    }

    public WaitingRequestManager(Ft ft, La la, fp firstFp, fp secondFp) {
        // A null ft falls back to the shared Ft.K instead of going through pt.u.
        pt items = ft != null ? pt.u(ft) : Ft.K;
        this.primary = items;
        this.secondary = la;
        this.queue = firstFp;
        this.extra = secondFp;
    }

    public WaitingRequestManager(int kind) {
        // Kind 9 gives fresh empty containers; any other kind leaves primary, secondary and queue
        // null and sets extra to Hx.e, which build later hands to Ix, and build throws until key
        // size, tag size and hash type are filled in.
        switch (kind) {
            case 9:
                this.primary = new RequestMap();
                this.secondary = new SparseArray<>();
                this.queue = new StateStore();
                this.extra = new RequestMap();
                return;
            default:
                this.primary = null;
                this.secondary = null;
                this.queue = null;
                this.extra = Hx.e;
                return;
        }
    }

    public WaitingRequestManager() {
    }

    public void setPrimary(int j) {
        // The int is boxed to an Integer, the type build casts primary to.
        this.primary = j;
    }

    public void setSecondary(int j) {
        this.secondary = j;
    }

    public void dispatchEvent(String name) {
        Bundle bundle = new Bundle();
        // The object in primary serves as the lock, so it must not be null; the event goes out
        // with an empty Bundle, and a RemoteException from the send is caught here, so callers
        // never see it.
        synchronized (this.primary) {
            try {
                RemoteServiceInterface service = (RemoteServiceInterface) this.secondary;
                ((RemoteServiceProxy) service).sendEvent(
                        (ClientToken) this.queue, name, bundle);
            } catch (RemoteException exception) {

            }
        }
    }

    /** Re-sends a request stashed behind an in-flight one. */
    public synchronized void resendWaiting(E2_2 request) {
        String cacheKey = request.b();
        // remove both reads and clears the entry, so when there were no waiters the key is gone
        // afterwards and the next holdIfInFlight for it counts as a new request.
        List waiters = (List) ((HashMap) this.primary).remove(cacheKey);

        if (waiters != null && !waiters.isEmpty()) {
            if (J2_2.a) {
                String smth = "%d waiting requests for cacheKey=%s; resend to network";
                Object[] munisize = new Object[]{Integer.valueOf(waiters.size()), cacheKey};
                J2_2.c(smth, munisize);
            }

            // Example: waiters [B, C] sends B and stores [C] under the key, which keeps the key in
            // flight; a second call sends C and stores []; a third call finds the empty list, and
            // the key stays removed.
            E2_2 next = (E2_2) waiters.remove(0);
            ((HashMap) this.primary).put(cacheKey, waiters);

            // Q is set under the request's own K lock, the same way holdIfInFlight handles a new
            // request.
            synchronized (next.K) {
                next.Q = this;
            }

            try {
                ((java.util.concurrent.BlockingQueue) this.queue).put(next);
            } catch (InterruptedException exception) {
                // On interrupt, next has already left the waiting list and is not queued; the
                // thread's interrupt flag is restored, and the v2_2 in secondary gets J set to
                // true and is interrupted.
                J2_2.b("Couldn't add request to queue. %s", exception.toString());

                /*
                  Restore the interrupted status.
                 */
                Thread.currentThread().interrupt();
                v2_2 dispatcher = (v2_2) this.secondary;
                dispatcher.J = true;
                dispatcher.interrupt();
            }
        }
    }

    /** Returns true if the request was put on hold behind an in-flight one. */
    public synchronized boolean holdIfInFlight(E2_2 request) {
        String cacheKey = request.b();

        // containsKey is used rather than get because the first request for a key is stored with a
        // null value; example: A stores {k: null} and returns false, B finds k with a null list,
        // gets a new list [B] and returns true, then C makes it [B, C].
        if (((HashMap) primary).containsKey(cacheKey)) {
            List<E2_2> waiters = (List<E2_2>) ((HashMap) this.primary).get(cacheKey);

            if (waiters == null) {
                waiters = new ArrayList<>();
            }

            request.d("waiting-for-response");
            waiters.add(request);
            ((HashMap) this.primary).put(cacheKey, waiters);

            if (J2_2.a) {
                J2_2.a("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
            return true;
        }
        ((HashMap) this.primary).put(cacheKey, null);

        // The null value stored just above marks the key as in flight without allocating a list; Q
        // is set under K before the caller sends the request.
        synchronized (request.K) {
            request.Q = this;
        }

        if (J2_2.a) {
            J2_2.a("new request, sending to network %s", cacheKey);
        }

        return false;
    }

    public Ix build() throws GeneralSecurityException {
        // Check non-null.
        if ((Integer) this.primary == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if ((Integer) this.secondary == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if ((Gx) this.queue == null) {
            throw new GeneralSecurityException("hash type is not set");
        }

        // Check key size.
        int j = (Integer) this.primary;
        // Example: a key size of 16 passes, while 15 throws InvalidAlgorithmParameterException, a
        // subclass of GeneralSecurityException.
        if (j < 16) {
            throw new InvalidAlgorithmParameterException(
                    String.format(
                            "Invalid key size in bytes %d; must be at least 16 bytes",
                            (Integer) this.primary));
        }

        // Check length of tag.
        int i = (Integer) this.secondary;
        Gx hashType = (Gx) this.queue;
        // The tag must be at least 10 bytes and at most a limit set by the hash type: 20, 28, 32,
        // 48 or 64; example: tag 32 with Gx.d passes, tag 33 with Gx.d throws, and any Gx other
        // than b through f throws.
        if (i < 10) {
            throw new GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; must be at least 10 bytes", i));
        } else if (hashType == Gx.b) {
            if (i > 20) {
                throw new GeneralSecurityException(
                        String.format(
                                "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", i));
            }
        } else if (hashType == Gx.c) {
            if (i > 28) {
                throw new GeneralSecurityException(
                        String.format(
                                "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", i));
            }
        } else if (hashType == Gx.d) {
            if (i > 32) {
                throw new GeneralSecurityException(
                        String.format(
                                "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", i));
            }
        } else if (hashType == Gx.e) {
            if (i > 48) {
                throw new GeneralSecurityException(
                        String.format(
                                "Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", i));
            }
        } else if (hashType == Gx.f) {
            if (i > 64) {
                throw new GeneralSecurityException(
                        String.format(
                                "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", i));
            }
        } else {
            throw new GeneralSecurityException(
                    "unknown hash type; must be SHA256, SHA384 or SHA512");
        }
        // Ix receives the key size, the tag size, the Hx held in extra and the hash type; extra is
        // not checked, so it keeps whatever the constructor or a caller put there.
        return new Ix(
                (Integer) this.primary, (Integer) this.secondary, (Hx) this.extra, (Gx) this.queue);
    }
}
