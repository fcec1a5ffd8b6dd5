/*
 * Handles the response to one mediation request and records the outcome in static collections on
 * k_2 that other callbacks share: h holds raw payloads, e holds result entries, and b holds the
 * requests. A payload that parses as an object or an array goes to k_2.i together with the
 * request's elapsed time. Any other value, a parse error or a transport failure adds a failure
 * entry to e instead. Comparing the sizes of e, b and g then decides whether k_2.k runs, so these
 * collections must be filled in step across all callbacks.
 */
package app.news;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class PayloadCallback extends CoreHandler
{
    public final c_2 request;
    /**
     * Time the request began, in epoch milliseconds; it is subtracted from the current time to
     * give elapsed times.
     */
    public final long startTime;
    /**
     * Mode 4 runs k_2.k after every failure. Mode 6 adds the k_2.i calls on failure.
     */
    public final int mode;


   public PayloadCallback(c_2 bidRequest, long currentTime,int code, int mode)
   {
       request = bidRequest;
       startTime = currentTime;
       this.mode =mode;
    }

    @Override
    public void flushPending(String payload)
    {
        super.flushPending(payload);
        // A null payload records nothing, not even a failure entry.
        if (payload != null)
        {
        try
        {

                // The raw text is kept in k_2.h before parsing, so unparseable payloads are stored
                // too.
                k_2.h.add(payload);
                // nextValue reads only the first value, to detect its type. For example, "[1]"
                // yields a JSONArray and "42" yields a number, which falls to the failure branch.
                Object jsonValue = new JSONTokener(payload).nextValue();
                if (jsonValue != null)
                {
                    if (jsonValue instanceof JSONObject)
                    {

                        JSONObject extractAdJSON =new JSONObject(payload);

                        // Elapsed milliseconds are stored on the request before the hand-off. For
                        // example, a start of 1000 and a current time of 1250 gives O = 250.
                        request.O = System.currentTimeMillis() - startTime;
                        k_2.i(request,extractAdJSON,mode);

                    } else if (jsonValue instanceof JSONArray)
                    {

                        JSONArray jsonArray = new JSONArray(payload);
                        JSONObject extractAdJSON = new JSONObject();
                        // The array is wrapped under an empty key so that k_2.i always receives an
                        // object: [..] becomes {"": [..]}.
                        extractAdJSON.put("", jsonArray);

                        request.O = System.currentTimeMillis() - startTime;
                        k_2.i(request,extractAdJSON,mode);

                    } else {
                        // A string, number or boolean payload is recorded as a failure entry. The
                        // entry carries b and rb of -1, the request's N, the elapsed time and an
                        // empty ln.
                        JSONObject extractAdJSON = new JSONObject();

                        extractAdJSON.put("b", "-1");
                        extractAdJSON.put("a", request.N);
                        extractAdJSON.put("t", System.currentTimeMillis() - startTime);
                        extractAdJSON.put("rb", -1);
                        extractAdJSON.put("ln", "");
                        k_2.e.add(extractAdJSON);
                        if (mode == 4)
                        {
                            k_2.k(k_2.a(request), request);
                        }
                    }

                }
            }
        catch (JSONException e)
        {
            try
            {
                JSONObject extractAdJSON = new JSONObject();

                extractAdJSON.put("b", "-1");
                extractAdJSON.put("a", request.N);
                extractAdJSON.put("t", System.currentTimeMillis() - startTime);
                extractAdJSON.put("rb", -1);
                extractAdJSON.put("ln", "");
                k_2.e.add(extractAdJSON);
                if (mode == 4)
                {

                    k_2.k( k_2.a(request),  request);
                }
                // The sizes match once every request in b has an entry in e. In mode 4, k_2.k
                // already ran above, so only other modes call it here, and only when g is empty.
                if (k_2.e.size() - 1 == k_2.b.size() - 1)
                {
                    if (!k_2.g.isEmpty())
                    {
                        Log.v("Fallback", "Data");
                    } else if (mode != 4)
                    {

                        k_2.k( k_2.a(request),  request);
                    }
                }
            } catch (Exception e1)
            {

                // Errors while building the failure entry are reported rather than thrown out of
                // the callback.
                reportError(com.izooto.iZooto.appContext, e1.toString(), "AdMediation", "processPayload");
            }

            }
        }
    }

    @Override
    public void persistEvents(int statusCode, String payload, Throwable throwable)
    {
        super.persistEvents(statusCode, payload, throwable);
        try
        {
            JSONObject extractAdJSON = new JSONObject();
            extractAdJSON.put("b", "-1");
            extractAdJSON.put("a", request.N);
            extractAdJSON.put("rb", -1);
            // t becomes -2 when the status is -1 and T is nonzero, or whenever U is nonzero. For
            // example, status 500 with T=1 and U=0 gives -1.
            if ((statusCode == -1 && request.T != 0) || request.U != 0)
            {

                extractAdJSON.put("t", -2);
            } else
            {

                extractAdJSON.put("t", -1);
            }
            extractAdJSON.put("ln", "");
            k_2.e.add(extractAdJSON);
            // Mode 4 is left out here because it calls k_2.k unconditionally below. That keeps it
            // from being called twice.
            if (mode != 4 && k_2.e.size() == k_2.b.size() && k_2.g.isEmpty())
            {

                k_2.k( k_2.a(request),  request);

            }
           try {
                if (mode == 6)
                {
                    // In mode 6, k_2.i gets a null object when the counts show all but one request
                    // finished. For example, with three requests in b, g of 2 with e of 1
                    // qualifies, and so does e of 2 with g of 1.
                    if (k_2.g.size() == k_2.b.size() - 1 && k_2.e.size() == 1)
                    {
                        k_2.i(request, null, mode);

                    } else if (k_2.e.size() == k_2.b.size() - 1&&k_2.g.size()==1)
                    {

                        k_2.i(request, null, mode);
                    }

                }
          if (mode==4)
               k_2.k( k_2.a(request),  request);
            } catch (Exception e)
           {

                reportError(com.izooto.iZooto.appContext, e.toString(), "AdMediation", "processPayload -failure");
            }
        } catch (Exception e2)
        {

            reportError(com.izooto.iZooto.appContext, e2.toString(), "AdMediation", "processPayload -failure");
        }


    }
}
