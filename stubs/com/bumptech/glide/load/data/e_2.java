// Stand-in for Glide DataFetcher: reads the data of one load.
package com.bumptech.glide.load.data;

/**
 * Declares none of DataFetcher's methods, such as loadData or cleanup.
 */
public interface e_2 {
}
