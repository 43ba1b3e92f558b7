/*
 * Renders the privacy policy text from AppData as HTML into a single text view.
 */
package com.obdaza.dogwallpaper.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obdaza.dogwallpaper.databinding.PrivacyPolicyFragmentBinding;
import com.obdaza.dogwallpaper.model.AppData;

public class PrivacyFragment extends Fragment {
    @SuppressWarnings("deprecation")
    private static Spanned toSpanned(String strHtml) {
        // Greater than M means API 24 and up, where the two-argument fromHtml with
        // FROM_HTML_MODE_LEGACY exists. Older versions fall back to the one-argument form, whose
        // deprecation warning is suppressed above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return Html.fromHtml(strHtml, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(strHtml);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PrivacyPolicyFragmentBinding binding = PrivacyPolicyFragmentBinding.inflate(inflater, container, false);
        binding.description.setText(toSpanned(AppData.getPrivacyPolicy()));
        return binding.getRoot();
    }
}
