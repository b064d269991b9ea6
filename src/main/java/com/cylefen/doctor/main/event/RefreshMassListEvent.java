package com.cylefen.doctor.main.event;

//群发刷新列表
public class RefreshMassListEvent {
}
