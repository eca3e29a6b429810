/*
 * Keeps three menu lists of ResultMenuBase.RecomendBean in one process-wide instance reached
 * through getInstance, so every caller sees the same lists. Getters return the live lists and
 * setters replace them outright, so changes made through a returned list reach every other holder
 * of it.
 */
package com.welvonex.market.utils;

import com.welvonex.market.model.entity.ResultMenuBase;

import java.util.ArrayList;
import java.util.List;

public class MenuData {


    private MenuData(){}

    /**
     * volatile is needed for the double-checked lock below; without it another thread could see
     * the reference before the object is fully built.
     */
    private static volatile MenuData menuData;

    public static MenuData getInstance(){
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both got past it from each creating an instance.
        if (menuData == null) {
            synchronized (MenuData.class) {
                if (menuData == null) {
                    menuData = new MenuData();
                }
            }
        }
        return menuData;
    }

  private   List<ResultMenuBase.RecomendBean>   currentUnSaveData = new ArrayList();

  private  List<ResultMenuBase.RecomendBean> depthNewsMenu = new ArrayList<>();
    private  List<ResultMenuBase.RecomendBean>  exchangeMenu = new ArrayList<>();

    public List<ResultMenuBase.RecomendBean> getCurrentUnSaveData() {
        return currentUnSaveData;
    }

    public void setCurrentUnSaveData(List<ResultMenuBase.RecomendBean> currentUnSaveData) {
        this.currentUnSaveData = currentUnSaveData;
    }

    public List<ResultMenuBase.RecomendBean> getDepthNewsMenu() {
        return depthNewsMenu;
    }

    public void setDepthNewsMenu(List<ResultMenuBase.RecomendBean> depthNewsMenu) {
        this.depthNewsMenu = depthNewsMenu;
    }

    public List<ResultMenuBase.RecomendBean> getExchangeMenu() {
        return exchangeMenu;
    }

    public void setExchangeMenu(List<ResultMenuBase.RecomendBean> exchangeMenu) {
        this.exchangeMenu = exchangeMenu;
    }
}
