// Stand-in for React Native (com.facebook.react), a JavaScript host that is not rebuilt here: the fragment that
// shows a JavaScript component. No JavaScript runs, so it shows an empty view holding its component's name
// and launch options.
package com.facebook.react;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class ReactFragment extends Fragment {
    private static final String ARG_COMPONENT_NAME = "arg_component_name";
    private static final String ARG_LAUNCH_OPTIONS = "arg_launch_options";

    public String getComponentName() {
        return requireArguments().getString(ARG_COMPONENT_NAME);
    }

    public Bundle getLaunchOptions() {
        return requireArguments().getBundle(ARG_LAUNCH_OPTIONS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only an empty FrameLayout; React Native's ReactFragment shows a ReactRootView that runs
        // the component.
        return new FrameLayout(inflater.getContext());
    }

    public static class Builder {
        private String componentName;
        private Bundle launchOptions;

        public Builder setComponentName(String componentName) {
            this.componentName = componentName;
            return this;
        }

        public Builder setLaunchOptions(Bundle launchOptions) {
            this.launchOptions = launchOptions;
            return this;
        }

        public ReactFragment build() {
            Bundle args = new Bundle();
            args.putString(ARG_COMPONENT_NAME, componentName);
            args.putBundle(ARG_LAUNCH_OPTIONS, launchOptions);
            ReactFragment fragment = new ReactFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
