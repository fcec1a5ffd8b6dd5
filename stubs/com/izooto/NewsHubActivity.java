// Stand-in (SDK not served here): iZooto's news hub screen (the SDK is not served; the app never opens it).
package com.izooto;

import androidx.appcompat.app.AppCompatActivity;

public class NewsHubActivity extends AppCompatActivity {
    public static int s0;
}
