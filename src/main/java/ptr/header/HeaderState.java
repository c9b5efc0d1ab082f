/*
 * Stages a pull-down header shows, from idle to result.
 */
package ptr.header;

public enum HeaderState {
    READY, CAN_LOAD, LOADING, FAIL, SUCCESS
}
