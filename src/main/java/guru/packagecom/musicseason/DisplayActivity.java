package guru.packagecom.musicseason;

/**
 * Shows a schedule page: the URL it gets under "url".
 */
public class DisplayActivity extends NewDisplayActivity {

    @Override
    protected String urlKey() {
        return "url";
    }
}
