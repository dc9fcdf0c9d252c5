package config;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvira.yaseen.pro.MainActivity;
import com.solvira.yaseen.pro.intro.IntroMainActivity;

/**
 * The launcher: the intro on the first run, the main menu once the intro or the privacy policy
 * has stored "nextActivity" under "name" in MyPrefsFile.
 */
public final class ShowAdsActivity extends AppCompatActivity {
    /** Size of the main menu's native ad, 0 to 3 (heights 60, 90, 180 and 280). */
    public static int adsType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getSharedPreferences("MyPrefsFile", 0).getString("name", "");
        Class<?> next = "nextActivity".equals(name) ? MainActivity.class : IntroMainActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
