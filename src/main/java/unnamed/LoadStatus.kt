/*
 * Five plain constants with no fields or methods; their ordinals run from 0 for LOADING to 4 for
 * ERROR.
 */
package unnamed

enum class LoadStatus { LOADING, READY, EMPTY, COMPLETED, ERROR }
