package guru.packagecom.musicseason;

/**
 * The Ranghavaibhavam tile's screen: the BangaloreGayanaSamaja venue screen.
 */
public class RanghavaibhavamActivity extends BangaloreGayanaSamaja {
}
