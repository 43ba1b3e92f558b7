/*
 * Shows the app's contact entries from AppData in a vertical list and turns a tap on a row into an
 * Android intent. onCreateView builds the list and attaches a touch listener. Its callback passes
 * that same list and the tapped position to openContact. openContact picks the intent from the
 * entry's contact type and starts it only when some installed app can handle it.
 */
package com.obdaza.dogwallpaper.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdaza.dogwallpaper.adapter.AboutAdapter;
import com.obdaza.dogwallpaper.databinding.AboutFragmentBinding;
import com.obdaza.dogwallpaper.model.AppData;
import com.obdaza.dogwallpaper.model.InfoItem;
import com.obdaza.dogwallpaper.util.RecyclerItemClickListener;

import java.util.List;

public class AboutFragment extends Fragment {

    /**
     * position indexes infoItems, the same list given to the adapter, so rows and entries line up
     * one to one.
     */
    private void openContact(List<InfoItem> infoItems, View view, int position) {
        InfoItem infoItem = infoItems.get(position);
        // Stays null for any contact type other than the three handled below, and then the tap
        // does nothing.
        Intent intent = null;
        if (infoItem.getType() == InfoItem.ContactType.EMAIL) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{infoItem.getValue()});
            intent.putExtra(Intent.EXTRA_SUBJECT, "About The App");
        } else if (infoItem.getType() == InfoItem.ContactType.PHONE) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            intent = new Intent(Intent.ACTION_DIAL);
            String url = "tel:" + infoItem.getValue();
            intent.setData(Uri.parse(url));
        } else if (infoItem.getType() == InfoItem.ContactType.URL) {
            intent = new Intent(Intent.ACTION_VIEW);
            String url = infoItem.getValue();
            intent.setData(Uri.parse(url));
        }
        // resolveActivity returns null when no app handles the intent; without this check
        // startActivity would throw ActivityNotFoundException.
        if (intent != null && intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutFragmentBinding binding = AboutFragmentBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<InfoItem> infoItems = AppData.getInfoItems();
        binding.recyclerView.setAdapter(new AboutAdapter(infoItems));
        binding.recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), (view, position) ->
                        openContact(infoItems, view, position)
                )
        );
        return binding.getRoot();
    }
}
