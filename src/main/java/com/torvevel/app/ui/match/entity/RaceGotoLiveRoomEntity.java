/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.torvevel.app.ui.match.entity;

public class RaceGotoLiveRoomEntity {
}
