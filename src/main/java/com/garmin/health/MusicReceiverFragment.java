/*
 * Lists the apps whose broadcast receivers answer ACTION_MEDIA_BUTTON so one can be picked as the
 * media receiver. The host must implement ReceiverSelectionListener, which onAttach checks.
 * onAttach also stores the application context used for loading and row inflation. On view
 * creation, loadReceivers queries the package manager, keeps one receiver per package, sorts by
 * app label, finds the receiver saved in DefaultReceiverStore and installs an adapter that marks
 * that row.
 */
package com.garmin.health;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.health.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MusicReceiverFragment extends Fragment implements AdapterView.OnItemClickListener {
    private static final String TAG = "MusicSettingsFragment";

    private ListView receiverListView;
    private List<ResolveInfo> receivers;
    /**
     * Position in receivers of the stored default receiver, or -1 when none matches; the adapter
     * reads it on every row bind.
     */
    private int selectedIndex;
    /**
     * Assigned in loadReceivers; until then labelComparator treats every pair as equal.
     */
    private PackageManager packageManager;
    private Context context;

    private ReceiverSelectionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast succeeds only for hosts that implement the listener; any other host makes
        // attach fail with a RuntimeException.
        if (context instanceof ReceiverSelectionListener) {
            listener = (ReceiverSelectionListener) context;
            this.context = context.getApplicationContext();
        }
        else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music_settings, container, false);
        receiverListView = view.findViewById(android.R.id.list);
        receiverListView.setOnItemClickListener(this);
        // Runs after receiverListView is found because loadReceivers ends by setting its adapter.
        loadReceivers();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener turns notifyListener into a no-op once detached.
        listener = null;
    }

    private void loadReceivers() {
        final Intent intent =
                new Intent(Intent.ACTION_MEDIA_BUTTON);
        packageManager = context.getPackageManager();
        // Queried afresh on each view creation; the deduplication and sort below then change this
        // list in place.
        receivers = packageManager.queryBroadcastReceivers(intent, PackageManager.GET_RESOLVED_FILTER);
        Log.d(TAG, "first try to get receivers: " + receivers.toString());

        // keep only one receiver per package
        removeDuplicatePackages();

        // sort alphabetically
        Collections.sort(receivers, labelComparator);

        // A null stored receiver becomes an empty class name, and the null check in the loop keeps
        // it from matching any row.
        ComponentName current = DefaultReceiverStore.getDefaultReceiver(context);
        String currentClassString;
        if (current != null)
            currentClassString = current.getClassName();
        else
            currentClassString = "";
        boolean foundCurrent = false;

        // get index of currently selected receiver in list
        for (int i = 0; i < receivers.size(); i++) {
            // Matches on both package and class name. The loop does not break, so if several rows
            // match, the last one wins.
            if (receivers.get(i).activityInfo.name.equals(currentClassString)
                    && current != null
                    && receivers.get(i).activityInfo.packageName.equals(current.getPackageName())) {
                selectedIndex = i;
                foundCurrent = true;
            }
        }
        // With -1 no row index equals selectedIndex, so every selection indicator stays invisible.
        if (!foundCurrent) {
            selectedIndex = -1;
        }


        receiverListView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return receivers.size();
            }

            @Override
            public Object getItem(int i) {
                return receivers.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View convertView, ViewGroup viewGroup) {
                // Recycled row views are reused and only their contents are rebound.
                if (convertView == null) {
                    LayoutInflater layoutInflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = layoutInflater.inflate(R.layout.media_receiver_view, null);
                }
                ResolveInfo info = receivers.get(i);
                View currentlySelected = convertView.findViewById(R.id.receiverSelectionIndicator);
                // For example, with selectedIndex 2 only the third row shows its indicator.
                int visibility = selectedIndex == i ? View.VISIBLE : View.INVISIBLE;
                currentlySelected.setVisibility(visibility);

                ImageView appImage = convertView.findViewById(R.id.receiverAppImage);
                appImage.setImageDrawable(info.loadIcon(context.getPackageManager()));
                TextView appName = convertView.findViewById(R.id.receiverAppName);
                appName.setText(getAppLabel(info, context.getPackageManager()));

                return convertView;
            }
        });
    }

    public interface ReceiverSelectionListener {
        void notifyListener(Uri receiver);
    }

    public static Fragment newInstance() {
        return new MusicReceiverFragment();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    /**
     * Forwards a chosen receiver URI to the host while attached; after onDetach the call is
     * dropped.
     */
    public void notifyListener(Uri receiver){
        if (listener != null){
            listener.notifyListener(receiver);
        }
    }

    /**
     * Orders by application label ignoring case, so an app labelled alpha sorts before one
     * labelled Beta.
     */
    public Comparator<ResolveInfo> labelComparator = new Comparator<ResolveInfo>() {
        @Override
        public int compare(ResolveInfo lhs, ResolveInfo rhs) {
            if (packageManager != null) {
                return getAppLabel(lhs, packageManager).compareToIgnoreCase(getAppLabel(rhs, packageManager));
            }
            return 0;
        }
    };

    /**
     * The label comes from the owning application, not the receiver component, so all receivers of
     * one package show the same name.
     */
    public static String getAppLabel(ResolveInfo info, PackageManager pm) {
        return info.activityInfo.applicationInfo.loadLabel(pm).toString();
    }

    /**
     * Walks two snapshots of receivers so removals from the live list never shift the indexes
     * being read. For each position j it removes every later entry with the same package name, so
     * the earliest entry of each package in query order survives. Example: [A1, B1, A2, A3] loses
     * A2 and A3 at j = 0. At j = 2 the snapshot still holds A2, and removing the already gone A3
     * again changes nothing, leaving [A1, B1].
     */
    private void removeDuplicatePackages(){
        List<ResolveInfo> duplicateList = new ArrayList<ResolveInfo>(receivers);
        List<ResolveInfo> clonedReceivers = new ArrayList<ResolveInfo>(receivers);

        for (int j = 0; j < duplicateList.size(); j++) {
            for (int i = j; i < duplicateList.size(); i++) {
                ResolveInfo first = clonedReceivers.get(j);
                ResolveInfo second = duplicateList.get(i);
                // Reference comparison skips the entry against itself, which the inner loop meets
                // first since i starts at j.
                if (first != second) {
                    if (second.activityInfo.packageName.equals(first.activityInfo.packageName)) {
                        receivers.remove(second);
                    }
                }
            }
        }
    }
}
