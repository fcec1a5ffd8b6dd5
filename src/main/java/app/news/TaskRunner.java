/*
 * Runs one of several unrelated jobs, chosen by kind. The job's inputs are held in three untyped
 * slots and cast back in run. Each constructor fixes the kind and places its arguments in the slot
 * order that run later reads, so that order must match the case. Kinds 0 to 6 have their own
 * cases, and every other value falls to the consent-form loading branch.
 */
package app.news;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.measurement.O1_2;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import k0.h0_2;
import androidx.core.view.WindowInsetsAnimationCompat;

import org.json.JSONException;
import org.json.JSONObject;

import app.click.MultiModeHandler;

/**
 * Runnable that performs one of several tasks, selected by {@code kind}.
 */
public final class TaskRunner implements Runnable
{
    public final int kind;
    /**
     * The slot types depend on kind. A mismatch surfaces only as a ClassCastException when run
     * executes.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    public TaskRunner()
    {
        // All slots stay null here. Callers must assign firstArg (Callable), secondArg (Consumer)
        // and thirdArg (Handler) before running.
        kind = 2;
    }

    /**
     * The handler goes in thirdArg, not firstArg, because case 1 reads it from there.
     */
    public TaskRunner(n_2 handler, String key, Map map)
    {
        kind = 1;
        thirdArg = handler;
        firstArg = key;
        secondArg = map;
    }

    public TaskRunner(Object firstArg, Object secondArg, Object thirdArg, int i)
    {
       kind = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Only the view, bounds and animator are kept, in the slots case 3 reads.
     */
    public TaskRunner(View view, WindowInsetsAnimationCompat animation, O1_2 bounds, ValueAnimator animator)
    {
        kind = 3;
        firstArg = view;
        secondArg = bounds;
        thirdArg = animator;
    }

    @Override
    public void run()
    {
        switch (kind)
        {
            case 0:
                // Reports a "view" event for the notification
                MultiModeHandler objHandler = MultiModeHandler.getInstance(com.izooto.iZooto.appContext);
                // firstArg supplies cid, secondArg supplies rid, and thirdArg is the URL the
                // request is sent to.
                HashMap<String, String> obj = new HashMap<>();
                obj.put("pid", objHandler.getPid());
                obj.put("cid", (String) firstArg);
                obj.put("bKey", ZootoBase.browserKey(com.izooto.iZooto.appContext));
                obj.put("rid", (String) secondArg);
                obj.put("op", "view");
                obj.put("push_type", "fcm");
                obj.put("ver", "2.6.4");

                p callback = new p(2, obj);

                ZootoBase.sendRequest((String) thirdArg, obj, null, callback);
                break;

            case 1:

                ((n_2) thirdArg).v((String) firstArg, (Map) secondArg);
                break;

            case 2:
                Callable task = (Callable) firstArg;
                Object result = null;
                try
                {
                    // Any exception from the task is swallowed, so the consumer still receives
                    // null.
                    result = task.call();
                } catch (Exception ignored)
                {
                }
                androidx.core.util.Consumer callback_app = (androidx.core.util.Consumer) secondArg;
                Object reply = result;
                // The consumer runs on the Handler's thread, not on the thread running this task.
                Runnable t = () -> callback_app.accept(reply);
                ((Handler)thirdArg).post(t);
                break;
            case 3:

                // The insets update is applied before the animator starts, so the first frame uses
                // it.
                h0_2.h((View) firstArg, (O1_2) secondArg);
                ((ValueAnimator) thirdArg).start();

                break;
            case 4:
                ExecutionListener processor = (ExecutionListener) firstArg;
                boolean z;
                try
                {
                    // get blocks until the future completes. If it is interrupted or fails, the
                    // result is reported as true.
                    z = ((Boolean) ((Future) thirdArg).get()).booleanValue();
                } catch (InterruptedException | ExecutionException e)
                {
                    z = true;
                }
                processor.onExecuted((WorkGenerationalId) secondArg, z);

                break;
            case 5:

                BroadcastReceiver.PendingResult result_task = (BroadcastReceiver.PendingResult) thirdArg;
                Context context = (Context) secondArg;
                Intent intent_task = (Intent) firstArg;

                try
                {
                    // A missing extra defaults to false, which disables that proxy.
                    boolean enabled = intent_task.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean value = intent_task.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean enabled1 = intent_task.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean enabled2 = intent_task.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String b = "Updating proxies: " + "(BatteryNotLowProxy (" + enabled + "), " + "BatteryChargingProxy (" + value + "), " + "StorageNotLowProxy (" + enabled1 + "), " + "NetworkStateProxy (" + enabled2 + "), ";
                    androidx.work.Logger.get().debug(androidx.work.Logger.tagWithPrefix("ConstrntProxyUpdtRecvr"), b);
                    setProxyEnabled(context, "BatteryNotLowProxy", enabled);
                    setProxyEnabled(context, "BatteryChargingProxy", value);
                    setProxyEnabled(context, "StorageNotLowProxy", enabled1);
                    setProxyEnabled(context, "NetworkStateProxy", enabled2);
                } finally
                {
                    // finish runs even if a component update throws, so the broadcast is never
                    // left pending.
                    result_task.finish();
                }
                break;
            case 6:
                String action = (String) firstArg;
                // A null or empty action is logged and dropped before any handler sees it.
                if (TextUtils.isEmpty(action))
                {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                action = action.toLowerCase();
                String input = (String) secondArg;
                JSONObject args;
                // Missing args become an empty object. Malformed args stop the dispatch
                // altogether.
                if (TextUtils.isEmpty(input))
                {
                    args = new JSONObject();
                } else
                {
                    try
                    {
                        args = new JSONObject(input);
                    } catch (JSONException e)
                    {
                        Log.d("UserMessagingPlatform", "Action[" + action + "]: failed to parse args: " + input);
                        return;
                    }
                }
                Log.d("UserMessagingPlatform", "Action[" + action + "]: " + args.toString());
                z4.v_2[] handlers = (z4.v_2[]) thirdArg;
                for (int i = 0; i < handlers.length; i++)
                {
                    z4.v_2 handler = handlers[i];
                    // Each handler's work runs on its own executor. Because get blocks, handlers
                    // are still tried one at a time in array order, and a failure moves on to the
                    // next handler.
                    FutureTask<Boolean> handlerFuture = new FutureTask<>(new c4.d_2(handler, action, args, 7));
                    handler.zza().execute(handlerFuture);
                    boolean handled;
                    try
                    {
                        handled = handlerFuture.get();
                    } catch (ExecutionException e)
                    {
                        Log.d("UserMessagingPlatform", "Failed to run Action[" + action + "]: ", e.getCause());
                        continue;
                    } catch (InterruptedException e)
                    {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + action + "]: ", e);
                        continue;
                    }
                    // Stop at the first handler that took the action
                    if (handled)
                    {
                        break;
                    }
                }
                break;

            default:

                z4.b_2 owner = (z4.b_2) firstArg;
                c.p consentListener = (c.p) secondArg;
                // The listener notification is posted to the owner's handler first, whatever
                // happens with the form below.
                v4.d_2 notifyTask = new v4.d_2(3, consentListener);
                ((Handler) owner.y).post(notifyTask);
                // Form loading is skipped only when y equals 2.
                if (((A8.y_2) thirdArg).y != 2)
                {
                    z4.h_2 formCache = (z4.h_2) owner.K;
                    z4.i_2 resources = (z4.i_2) formCache.b.get();
                    // With no consent form resources, nothing is cached and the step only logs.
                    if (resources == null)
                    {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    } else
                    {
                        z4.c_2 component = (z4.c_2) formCache.a.zza_2();
                        z4.b_2 parent = component.a;
                        T0.c_2 applicationHolder = (T0.c_2) parent.y;
                        z4.D_2 appProvider = z4.D_2.a(new c4.j_2(25, applicationHolder));
                        T0.c_2 resourcesRef = new T0.c_2(resources);
                        // The builder is passed to formFactory while still empty and is filled
                        // with formProvider afterwards. This closes a loop between the two that
                        // constructor arguments alone cannot form.
                        c.x_2 builder = new c.x_2(28, false);
                        T0.c_2 applicationRef = (T0.c_2) parent.y;
                        z4.D_2 threadProvider = (z4.D_2) parent.I;
                        D5.w_2 formFactory = new D5.w_2(applicationRef, appProvider, (z4.D_2) parent.L, (B2.c_2) parent.N, builder, threadProvider, 10);
                        B2.l_2 formLoader = new B2.l_2(23, appProvider, formFactory, false);
                        z4.D_2 formProvider = z4.D_2.a(new D5.w_2(applicationRef, (z4.D_2) parent.J, appProvider, threadProvider, resourcesRef, formLoader, 9));
                        // The builder may only be filled once
                        if (builder.y != null)
                        {
                            throw new IllegalStateException();
                        }
                        builder.y = formProvider;
                        z4.g_2 form = (z4.g_2) builder.zza_2();
                        // The built form is flagged, then handed with the cache to a task posted
                        // on the z4.q_2.a handler.
                        form.l = true;
                        z4.q_2.a.post(new l7.a_2(11, formCache, form, false));
                    }
                }
        }
    }

    /**
     * Turns one of WorkManager's constraint proxy receivers on or off. The proxies are not public
     * classes, so the component is named.
     */
    private static void setProxyEnabled(Context context, String proxyName, boolean enabled) {
        // For example, the name NetworkStateProxy resolves to the nested receiver class
        // ConstraintProxy$NetworkStateProxy.
        ComponentName component = new ComponentName(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$" + proxyName);
        // DONT_KILL_APP keeps the app's process running while the component state changes.
        context.getPackageManager().setComponentEnabledSetting(component,
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
