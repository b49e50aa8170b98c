package guru.packagecom.musicseason;

/**
 * An item of a grid. Only its type is used so far.
 */
public class ImageItem {
}
