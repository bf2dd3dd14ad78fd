/*
 * Declares fifteen callbacks with no default bodies, so every implementer must supply all of them;
 * positions are passed as int, onDismiss receives an int array, and onChangeSwipeMode is the only
 * one returning a value.
 */
package com.brivirix.SwipeListView2;

public interface SwipeListViewListener {

    public void onOpened(int position, boolean toRight);

    public void onClosed(int position, boolean fromRight);

    public void onListChanged();

    public void onMove(int position, float x);

    public void onStartOpen(int position, int action, boolean right);

    public void onStartClose(int position, boolean right);

    public void onClickFrontView(int position);

    public void onClickBackView(int position);

    public void onDismiss(int[] reverseSortedPositions);

    public int onChangeSwipeMode(int position);

    public void onChoiceChanged(int position, boolean selected);

    public void onChoiceStarted();

    public void onChoiceEnded();

    public void onFirstListItem();

    public void onLastListItem();

}
