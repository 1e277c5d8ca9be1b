/*
 * Turns Android Wi-Fi scan results into per-channel congestion scores, recommended channels,
 * sorted and band-filtered network lists, and vendor groups. While the scanner is running, each
 * result list passed to handleScanResults goes through one pass: it is deduped by BSSID and merged
 * into the persistent mNetworks and mNetwkMap pair. The pass then refreshes the four sorted
 * copies, rebuilds the channel buckets, scores every channel, regroups by vendor and picks
 * recommendations. Finally it posts MSG_UPDATE and starts the next scan after waiting out the scan
 * interval. Readers such as getFilteredResults lock mNetworks, the same lock the pass holds, so
 * they see one complete pass. The getters hand out the internal lists and arrays themselves, which
 * later passes overwrite in place.
 */
package com.mivivik.module.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.mivivik.app.BaseApplication;
import com.mivivik.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WifiChannelScanner
{
    // sorting
    public enum SortType {
        /**
         * Selects which list getFilteredResults returns; SORT_DEFAULT means mNetworks in merge
         * order, with the connected and best networks lifted to the front.
         */
        SORT_DEFAULT, SORT_SSID, SORT_BSSID, SORT_CHANNEL, SORT_SIGNAL
    }

    // handler message
    public static final int MSG_UPDATE = 286327043;
    public static final int MSG_SCAN_RETRY = 286327044;

    // channel scanning status
    public static final int STATE_RUNNING = 21;
    /**
     * While STATE_PAUSED, handleScanResults only stores the results, and startScan sends no
     * request.
     */
    public static final int STATE_PAUSED = 22;

    // result filters
    public static final int FILTER_2G = 10;
    /**
     * getFilteredResults takes FILTER_2G, FILTER_5G or FILTER_ALL. FILTER_ALL returns the whole
     * list itself, the band filters return shared lists refilled on each call, and any other value
     * gives null.
     */
    public static final int FILTER_5G = 11;
    public static final int FILTER_ALL = 12;

    //scan interval
    public static final long DEFAULT_SCAN_INTERVAL = 4000L;
    /**
     * Only an interval exactly equal to FAST_SCAN_INTERVAL turns on mFastScan, which skips the
     * wait in startScan.
     */
    public static final long FAST_SCAN_INTERVAL = 1000L;
    /**
     * Number of extra startScan attempts after a refused request; after that many the retry loop
     * stops.
     */
    private static final int MAX_RETRY = 5;

    private static final String LOG_TAG = WifiChannelScanner.class.getSimpleName();

    /**
     * Indices 0 to 12 hold the 2.4 GHz channels and 13 onward the 5 GHz ones; the scoring,
     * averaging and recommendation loops hardcode 13 as that split and 5 as the 5 GHz count.
     */
    private static final int[] CHANNELS = {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10,//1-10
        11, 12, 13,//11-13
        149, 153, 157, 161, 165 //5GHz
    };

    private WifiManager mWifiManager;
    /** the time of the last scan request */
    long mScanStartTime;
    /** the time startScan was last called */
    long mLastScanTime;
    /** delay between successive scans */
    private long mScanInterval = DEFAULT_SCAN_INTERVAL;
    /** set when the fast scan interval is used */
    private boolean mFastScan = false;
    /** number of the currently active channel */
    private int mCurrChannel = 0;
    /** score for the 2G environment */
    private float mScore2G;
    /** score for the 5G environment */
    private float mScore5G;
    /** score for the environment */
    private float mEnvironScore;
    /**
     * Recommended channel numbers, initially 0; computeRecommendChannels replaces them only when
     * its threshold test against the matching mLastRecommend field passes.
     */
    private int mRecommendChan2G;
    private int mRecommendChan5G;
    private int mLastRecommend2G = 0;
    private int mLastRecommend5G = 0;
    /**
     * Set from outside through setBest2G and setBest5G; moveToFront lifts the entries with the
     * same BSSID to the top of the default list.
     */
    private WifiNetwork mBest2G;
    private WifiNetwork mBest5G;
    /** current sort order */
    private SortType mSortType = SortType.SORT_DEFAULT;
    /** current scanner status */
    private int mRunStatus = STATE_RUNNING;
    /**
     * The list last passed to handleScanResults, kept even while paused. dedupeScanResults
     * rewrites it in place, and getFilteredResults returns null while it is null or empty.
     */
    private List<ScanResult> mScanResultList;
    /** all results in the order received */
    private List<WifiNetwork> mNetworks = new ArrayList<WifiNetwork>(50);
    /** map containing current results */
    private Map<String, WifiNetwork> mNetwkMap = new HashMap<String, WifiNetwork>(50);

    // settings
    private WifiStatus mSettings;
    /**
     * Copies of mNetworks, refilled in each pass and sorted by SSID, BSSID, frequency and
     * descending signal.
     */
    private List<WifiNetwork> mSsidSorted;
    private List<WifiNetwork> mBssidSorted;
    private List<WifiNetwork> mChannelSorted;
    private List<WifiNetwork> mSignalSorted;
    /**
     * Band splits rebuilt by splitByBand on every filtered read, so a returned band list changes
     * on the next call.
     */
    private List<WifiNetwork> m2gNetworks;
    private List<WifiNetwork> m5gNetworks;
    // networks organized by channel, and the neighbouring networks counted for each channel
    private SparseArray<List<WifiNetwork>> mScanData;
    /**
     * Both arrays are keyed by channel number, with one list per CHANNELS entry created in the
     * constructor. The pass clears those lists instead of replacing them, so references handed out
     * by the getters stay valid.
     */
    private SparseArray<List<WifiNetwork>> mScoreData;
    /**
     * Maps a channel number to its score of 10 to 99, or to 0 for 5 GHz channels when the band is
     * unsupported.
     */
    private SparseIntArray mChannelScores;
    /** networks grouped by vendor */
    private Map<String, List<WifiNetwork>> mNamedGroups;
    
    public WifiChannelScanner(WifiManager wifiManager,WifiStatus settings)
    {
        // results data
        mNetworks = new ArrayList<WifiNetwork>(50);
        mSsidSorted = new ArrayList<WifiNetwork>(50);
        mBssidSorted = new ArrayList<WifiNetwork>(50);
        mChannelSorted = new ArrayList<WifiNetwork>(50);
        mSignalSorted = new ArrayList<WifiNetwork>(50);
        m2gNetworks = new ArrayList<WifiNetwork>();
        m5gNetworks = new ArrayList<WifiNetwork>();

        // channels data
        mScanData = new SparseArray<List<WifiNetwork>>(50);
        mScoreData = new SparseArray<List<WifiNetwork>>(50);
        // Every channel needs its list before the first pass, because rebuildChannelBuckets,
        // clearScoredBuckets and the scorers call get on each channel and use the result directly.
        initChannelBuckets();
        initScoredBuckets();

        // channel scores
        mChannelScores = new SparseIntArray(50);
        
        // name groups
        mNamedGroups = new HashMap<String, List<WifiNetwork>>(50);
        
        mWifiManager = wifiManager;
        mSettings = settings;
    }

    // status getters
    public boolean isOn2G() { return mCurrChannel <= 15; }
    /**
     * The scores are kept as float averages; these getters truncate them toward zero, so 84.6
     * becomes 84.
     */
    public int getScore2G() { return (int)mScore2G; }
    public int getScore5G() { return (int)mScore5G; }
    public SparseArray<List<WifiNetwork>> getScoredBuckets()
    {
        return mScoreData;
    }
    
    /**
     * Picks the list for mSortType and narrows it by band; returns null when no scan results are
     * held or the selection is unknown.
     */
    public List<WifiNetwork> getFilteredResults(int selection)
    {
        // read between two processed scans, not while one refills the lists
        synchronized (mNetworks) {
        List<WifiNetwork> selected = null;
        if(mScanResultList != null && mScanResultList.size() != 0 )
        {
            // copy to the selected array
            Logger.debug(LOG_TAG,"<File: " + LOG_TAG + "  Func: getAcmeScanResult> mCurrSortType : " + mSortType);
            switch (mSortType) 
            {
                case SORT_DEFAULT:
                    selected = filterDefault(selection);
                    break;
                case SORT_SSID:
                    selected = filterSorted(selection, mSsidSorted);
                    break;
                case SORT_BSSID:
                    selected = filterSorted(selection, mBssidSorted);
                    break;
                case SORT_CHANNEL:
                    selected = filterSorted(selection, mChannelSorted);
                    break;
                case SORT_SIGNAL:
                    selected = filterSorted(selection, mSignalSorted);
                    break;

            }
        }
        else
        {
            Logger.warn(LOG_TAG,"<File: " + LOG_TAG + "  Func: getAcmeScanResult> mScanResultList : " + mScanResultList);
        }
        return selected;
        }
    }
    /**
     * Returns the shared CHANNELS array itself, not a copy.
     */
    public int[] getChannels() { return CHANNELS; }
    public SparseIntArray getChannelScores() { return mChannelScores; }

    public Map<String, List<WifiNetwork>> getGroupsByName() 
    { 
        return mNamedGroups; 
    }

    public int getCurrChannelScore()
    {
        Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: getCurrChannelScore> mCurrChannel : " + mCurrChannel);
        // SparseIntArray.get returns 0 for a missing key, and mCurrChannel is 0 when no connected
        // channel is known, so both cases give 0.
        return mCurrChannel != 0 ? mChannelScores.get(mCurrChannel):0;
    }
    public int getEnvironScore() { return (int)mEnvironScore; }
    public int getRecommendChannel2G() { return mRecommendChan2G; }
    public int getRecommendChannel5G() { return mRecommendChan5G; }
    public int getRunStatus() { return mRunStatus; }
    public SparseArray<List<WifiNetwork>> getChannelBuckets() { return mScanData; }
    public WifiNetwork getBest2G() { return mBest2G;}
    public WifiNetwork getBest5G() { return mBest5G; }
    public SortType getSortType() { return mSortType; }

    /**
     * Holds this object's monitor for the whole call, including any sleep inside startScan(true);
     * mergeScanResults is synchronized on this too and re-enters the monitor.
     */
    public synchronized void handleScanResults(List<ScanResult> results)
    {
        Logger.debug(LOG_TAG,"<File: " + LOG_TAG + "  Func: handleScanResult> enter, status:" + mRunStatus);
        // Stored before the status check, so even while paused the latest results stay available
        // to getFilteredResults.
        mScanResultList = results;

        switch(mRunStatus)
        {
            case STATE_PAUSED:
                break;
            case STATE_RUNNING:
                // The screens reorder mNetworks under its lock (moveToFront) while they read the
                // results, so the pipeline takes the same lock.
                synchronized (mNetworks)
                {
                    // drop duplicate and empty BSSIDs
                    dedupeScanResults();
                    // The order matters. Deduping before the merge keeps one entry per BSSID, and
                    // merging before copying makes the sorted lists reflect additions and
                    // removals. Buckets are rebuilt before scoring because both scorers read
                    // mScanData, and the scored buckets are cleared because neighborScore only
                    // appends.
                    mergeScanResults();
                    copySortedLists();
                    sortAllLists();
                    rebuildChannelBuckets();
                    clearScoredBuckets();
                    computeChannelScores();
                    groupByVendor();
                    computeRecommendChannels();
                }
                // Posted outside the mNetworks lock; the next scan is then requested with the
                // interval delay.
                BaseApplication.getInstance().sendMessage(MSG_UPDATE);
                startScan(true);
                break;
            default:
                Logger.debug(LOG_TAG,"<func: handleScanResult> never get here, status:" + mRunStatus);
                break;
        }
        Logger.debug(LOG_TAG,"<File: " + LOG_TAG + "  Func: handleScanResult> <<<<<<<< end >>>>>>");
    }

    /**
     * Start channel scanning.
     * 
     * @param doDelay
     *            indicates that a delay has to be added so that scans are at
     *            least the scan interval apart
     */
    public void startScan(boolean doDelay)
    {
        mLastScanTime = System.currentTimeMillis();
        // Example: with a 4000 ms interval and the last request 1500 ms ago, timeDelta becomes
        // 2500 and the thread sleeps that long. If more than 4000 ms have passed, or no request
        // was ever made so mScanStartTime is 0, it sleeps 0.
        long timeDelta = mLastScanTime - mScanStartTime;
        if (timeDelta > mScanInterval) {
            timeDelta = 0;
        }
        else
        {
            timeDelta = mScanInterval - timeDelta;
        }

        // wait out the rest of the scan interval unless fast scanning or no delay is wanted
        if (!mFastScan && doDelay)
        {
            // Thread.sleep blocks the calling thread; an interrupt only cuts the wait short, and
            // the scan request still follows.
            try{
                Thread.sleep(timeDelta);
            }catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // No request is sent while Wi-Fi is off or the scanner is paused, and mScanStartTime then
        // stays unchanged, so the next delay is measured from the last request actually made.
        if (mWifiManager.isWifiEnabled() && mRunStatus != STATE_PAUSED)
        {
            boolean ret = mWifiManager.startScan();
            int retry = 0;
            // A false return is retried, posting MSG_SCAN_RETRY after each retry; after MAX_RETRY
            // retries the loop forces ret to true and stops even if every request was refused.
            while (!ret )
            {
                Logger.warn(LOG_TAG,"<File: " + LOG_TAG +"  Func: onReceive> scan ret is false.");
                ret = mWifiManager.startScan();  
                BaseApplication.getInstance().sendMessage(MSG_SCAN_RETRY);
                if (++retry >= MAX_RETRY)
                {
                    ret = true;
                }
            }
            // Records the request time that the next call uses to compute its remaining wait.
            mScanStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Switching to running requests a scan at once with no delay; pausing only stops later
     * requests and makes handleScanResults skip the pass.
     */
    public void setRunStatus(int status)
    {
        Logger.debug(LOG_TAG, "<func: setRunStatus> enter, nStatus:" + status);
        mRunStatus = status;
        if(mRunStatus == STATE_RUNNING)
        {
            startScan(false);
        }
    }
    public void setScanInterval(long scanInterval)
    {
        mScanInterval = scanInterval;
        if (mScanInterval == FAST_SCAN_INTERVAL)
        {
            mFastScan = true;
        }
        else  mFastScan = false;
    }

    /**
     * The new best network takes effect on the next default-sorted read, when moveToFront lifts
     * it.
     */
    public void setBest2G(WifiNetwork best2g)
    {
        mBest2G = best2g;
        BaseApplication.getInstance().sendMessage(MSG_UPDATE);
    }

    public void setBest5G(WifiNetwork best5g)
    {
        mBest5G = best5g;
        BaseApplication.getInstance().sendMessage(MSG_UPDATE);
    }
    
    /**
     * Only changes which list getFilteredResults picks; the sorted lists themselves are rebuilt
     * only by handleScanResults.
     */
    public void setSortType(SortType sortType)
    {
        this.mSortType = sortType;
        BaseApplication.getInstance().sendMessage(MSG_UPDATE);
    }
    /**
     * Keys are upper-cased BSSIDs, so results differing only in case collapse into one entry, with
     * a later duplicate replacing an earlier one. The caller's list is then cleared and refilled
     * in the map's iteration order, so the order received is lost.
     */
    private void dedupeScanResults()
    {
       Map<String,ScanResult> hashMap = new HashMap<String, ScanResult>(50);
       hashMap.clear();
       for(ScanResult result : mScanResultList)
       {
           // Entries whose trimmed BSSID is the all-zero address are dropped.
           if (!result.BSSID.trim().equalsIgnoreCase("00:00:00:00:00:00")) 
           {
               hashMap.put(result.BSSID.toUpperCase(), result);
           }
       }
       mScanResultList.clear();
       Iterator<String> mIt = hashMap.keySet().iterator();
       while(mIt.hasNext())
       {
           String key = mIt.next();
           mScanResultList.add(hashMap.get(key));
       }

    }
    /**
     * deep clear of channel scores
     */
    private void clearScoredBuckets()
    {
        // clean up
        for (int i = 0; i < CHANNELS.length; i++)
        {
            mScoreData.get(CHANNELS[i]).clear();
        }
    }
    /**
     * pos, lo and hi are indices into CHANNELS, not channel numbers. The method counts networks on
     * up to three indices on each side of pos, at or above lo and below hi, weighting levels of
     * -50 or more, -65 or more, and lower by 4, 3 and 2. Every counted network is also appended to
     * pos's scored bucket. Example: pos 5 (channel 6) looks at channels 3, 4, 5, 7, 8 and 9; one
     * -45 network on channel 4 and one -70 on channel 9 give 4 + 2 = 6.
     */
    private int neighborScore(int pos, int lo, int hi)
    {// compute the score for the area around the given channel
        int lowSigCount = 0;
        int midSigCount = 0;
        int hiSigCount = 0;
        int channel = 0;

        // look down
        for (channel = pos - 1; channel >= pos - 3 && channel >= lo; channel--)
        {
            for (WifiNetwork network : mScanData.get(CHANNELS[channel])) 
            {
                mScoreData.get(CHANNELS[pos]).add(network);
                int level = network.level;
                if (level >= -50) {
                    hiSigCount++;
                }
                else if (level >= -65) {
                    midSigCount++;
                }
                else {
                    lowSigCount++;
                }
            }
        }

        // look up
        for (channel = pos + 1; channel <= pos + 3 && channel < hi; channel++)
        {
            for (WifiNetwork network : mScanData.get(CHANNELS[channel])) 
            {
                mScoreData.get(CHANNELS[pos]).add(network);
                int level = network.level;
                if (level >= -50) 
                {
                    hiSigCount++;
                }
                else if (level >= -65) 
                {
                    midSigCount++;
                }
                else
                {
                    lowSigCount++;
                }
            }
        }

        return hiSigCount * 4 + midSigCount * 3 + lowSigCount * 2;
    }
    
    /** computes scores for every channel */
    private void computeChannelScores()
    {
        int score;
        // Each 2.4 GHz channel starts at 99 and loses its own weighted count plus the neighbour
        // count, floored at 10. Example: one -40 network on channel 6 plus the neighbours from the
        // neighborScore example give 99 - 8 - 6 = 85. Fifteen strong networks on the channel alone
        // give 99 - 120, which is floored to 10.
        for (int i = 0; i < 13; i++)
        {
            // a network on the current channel has the highest impact
            score = 99 - channelScore(i) - neighborScore(i, 0, 13);
            if (score < 10)    score = 10;
            
            Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: computerChanScore> chan : " + CHANNELS[i] + "  score : " + score);
            mChannelScores.put(CHANNELS[i], score);
        }

        // 5 GHz channels only count the networks on the channel itself
        // if the wifi card doesn't support dual band, give it zero score
        for (int i = 13; i < CHANNELS.length; i++)
        {
            // 5 GHz channels count only the networks on the channel itself. is5GHzBandSupported is
            // called only on SDK 21 and up.
            if ((Build.VERSION.SDK_INT >= 21) && mWifiManager.is5GHzBandSupported() == true)
            {
                score = 99 - channelScore(i);
                if (score < 10)    score = 10;
                Logger.verbose(LOG_TAG, "<File: " + LOG_TAG + "  Func: computerChanScore> chan : " + CHANNELS[i] + "  score : " + score);
                mChannelScores.put(CHANNELS[i], score);
            }
            else
            {
                mChannelScores.put(CHANNELS[i], 0);
            }
        }

        // The 2.4 GHz score is the mean over 13 channels and the 5 GHz score the mean over 5, so
        // an unsupported 5 GHz band yields 0. With 5 GHz supported, the environment score averages
        // all 18 scores: thirteen 85s and five 99s give 1600 / 18 = 88.9. Otherwise it equals the
        // 2.4 GHz mean.
        float tmpScore2G = 0.0f;
        for (int i = 0; i < 13; i++)
        {
            tmpScore2G += mChannelScores.get(CHANNELS[i]);
        }
        mScore2G = tmpScore2G / 13;
        Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: computerChanScore> mScore2G : " + mScore2G);
        float tmpScore5G = 0.0f;
        for (int i = 13; i < CHANNELS.length; i++)
        {
            tmpScore5G += mChannelScores.get(CHANNELS[i]);
        }
         mScore5G = tmpScore5G / 5;
         Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: computerChanScore> mScore5G : " + mScore5G);
         if (Build.VERSION.SDK_INT >= 21 && mWifiManager.is5GHzBandSupported() == true)
         {
             mEnvironScore = (tmpScore2G + tmpScore5G) / (13 + 5);
         }
         else
         {
             mEnvironScore = mScore2G;
         }
         Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: computerChanScore> mEnvironScore : " + mEnvironScore);
    }

    /** computes the best overall channel */
    private void computeRecommendChannels()
    {
        // find the best 2.4 GHz channel
        int bestScore = 0;
        int bestChan = 0;
        for (int i = 0; i < 13; i++)
        {
            int score = mChannelScores.get(CHANNELS[i]);
            // The strict comparison keeps the lowest-index channel among ties; 2.4 GHz scores are
            // at least 10, so a 2.4 GHz channel is always found, while all-zero 5 GHz scores leave
            // bestChan at 0.
            if (bestScore < score)
            {
                bestScore = score;
                bestChan = CHANNELS[i];
            }
        }

        // only change the recommendation on a noticeable difference
        if (Math.abs(bestScore - mLastRecommend2G) >= 5)
        {
            mRecommendChan2G = bestChan;
            mLastRecommend2G = mRecommendChan2G;
        }
        // find the best 5 GHz channel
        bestScore = 0;
        bestChan = 0;
        for (int i = 13; i < CHANNELS.length; i++)
        {
            int score = mChannelScores.get(CHANNELS[i]);
            if (bestScore < score)
            {
                bestScore = score;
                bestChan = CHANNELS[i];
            }
        }
        if (Math.abs(bestScore - mLastRecommend5G) >= 5)
        {
            mRecommendChan5G = bestChan;
            mLastRecommend5G = mRecommendChan5G;
        }
        Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: computerRecmmendChannel> chan2G : " + mRecommendChan2G + "  chan5G : " + mRecommendChan5G);
    }

    /**
     * Weights networks on the channel at index pos by level: 8 for -50 or more, 6 for -65 or more,
     * 4 below, twice the neighbour weights. Example: levels -40, -60 and -80 give 8 + 6 + 4 = 18.
     */
    private int channelScore(int pos)
    {
        List<WifiNetwork> list = mScanData.get(CHANNELS[pos]);
        int lowSigCount = 0;
        int midSigCount = 0;
        int hiSigCount = 0;
        
        for (int k = 0; k < list.size(); k++)
        {
            int level = list.get(k).level;
            if (level >= -50) 
            {
                hiSigCount++;
            } 
            else if (level >= -65)
            {
                midSigCount++;
            }
            else 
            {
                lowSigCount++;
            }
        }
        return hiSigCount * 8 + midSigCount * 6 + lowSigCount * 4;
    }
    
    /**
     * Existing vendor lists are cleared rather than removed, so vendors no longer seen stay in the
     * map with empty lists, and holders of getGroupsByName keep the same list objects. A null
     * vendor is used as a key like any other, which HashMap allows.
     */
    private void groupByVendor()
    {
        List<WifiNetwork> networks = mNetworks;
        Set<String> names = mNamedGroups.keySet();
        
        for (String key : names)
        {
            List<WifiNetwork> list = mNamedGroups.get(key);
            if (list != null)
            {
                list.clear();
            }
        }
        
        for (WifiNetwork network : networks)
        {
            String vendor = network.vendor;
            List<WifiNetwork> list = mNamedGroups.get(vendor);
            if (list == null)
            {
                list = new ArrayList<WifiNetwork>();
                mNamedGroups.put(vendor, list);
            }
            list.add(network);
        }
    }
    
    /**
     * With FILTER_ALL the live mNetworks list is reordered and returned. For a band, the band list
     * is rebuilt from mNetworks and only that band's best network is lifted.
     */
    private List<WifiNetwork> filterDefault(int selection)
    {
        List<WifiNetwork> selected = null;
        if (selection == FILTER_ALL)
        {
            selected = mNetworks;
            moveToFront(selected, mBest2G, mBest5G);
        }
        else 
        { // break into 2.4 and 5 GHz bands
            splitByBand(mNetworks);
            if (selection == FILTER_2G) 
            {
                selected = m2gNetworks;
                moveToFront(selected, mBest2G, null);
            }
            else if (selection == FILTER_5G) 
            {
                selected = m5gNetworks;
                moveToFront(selected, null, mBest5G);
            }
        }
        return selected;
    }

    /**
     * Returns the sorted list itself for FILTER_ALL; unlike filterDefault, no network is moved, so
     * the sort order is kept.
     */
    private List<WifiNetwork> filterSorted(int selection, List<WifiNetwork> sorted)
    {
        List<WifiNetwork> selected = null;

        if (selection == FILTER_ALL) {
            selected = sorted;
        }
        else 
        {
            // break into 2.4 and 5 GHz bands
            splitByBand(sorted);
            if (selection == FILTER_2G)
            {
                selected = m2gNetworks;
            }
            else if (selection == FILTER_5G) 
            {
                selected = m5gNetworks;
            }
        }

        return selected;
    }
    /**
     * Each list is refilled from mNetworks under its own lock and holds the same WifiNetwork
     * objects, so later in-place updates show in all of them.
     */
    private void copySortedLists()
    {
        synchronized (mSsidSorted)
        {
            mSsidSorted.clear();
            mSsidSorted.addAll(mNetworks);
        }
        synchronized (mBssidSorted)
        {
            mBssidSorted.clear();
            mBssidSorted.addAll(mNetworks);
        }

        synchronized (mChannelSorted) 
        {
            mChannelSorted.clear();
            mChannelSorted.addAll(mNetworks);
        }

        synchronized (mSignalSorted) 
        {
            mSignalSorted.clear();
            mSignalSorted.addAll(mNetworks);
        }
    }
    
    /**
     * Moves the connected access point and the best 2G/5G access points to
     * the front of the list.
     */
    private void moveToFront(List<WifiNetwork> networks,
            WifiNetwork best2G, WifiNetwork best5G)
    {

        if (networks != null)

        {
            List<WifiNetwork> tmp = new ArrayList<WifiNetwork>();
            tmp.addAll(networks);

            // Matches by case-insensitive BSSID. The else-if chain means an entry matching the
            // connected network is not also taken as a best network, and the loop stops early only
            // once all three are found. Inserting 5G, then 2G, then the connected network at index
            // 0 leaves the final order connected, best 2G, best 5G.
            WifiApInfo apInfo = mSettings.apInfo;
            WifiNetwork curAp = null;
            WifiNetwork found2G = null;
            WifiNetwork found5G = null;
            synchronized (networks) 
            {
                for (int i = 0; i < networks.size(); i++) 
                {
                    if (apInfo != null && apInfo.bssid.equalsIgnoreCase(networks.get(i).bssid)) 
                    {
                        curAp = networks.get(i);
                        // apInfo.channel receives a frequency here; rebuildChannelBuckets later
                        // converts it to a channel number through MacDbUtil.
                        apInfo.channel = networks.get(i).frequency;// update the
                                                                   // current
                                                                   // channel
                        if (found2G != null && found5G != null)
                        {
                            break;
                        }
                    }
                    else if (best2G != null && best2G.bssid.equalsIgnoreCase(networks.get(i).bssid))
                    {
                        found2G = networks.get(i);
                        if (curAp != null && found5G != null)
                        {
                            break;
                        }
                    }
                    else if (best5G != null &&  best5G.bssid.equalsIgnoreCase(networks.get(i).bssid))
                    {
                        found5G = networks.get(i);
                        if (curAp != null && found2G != null)
                        {
                            break;
                        }
                    }
                }

                // reposition networks to top of list
                if (found5G != null)
                {
                    networks.remove(found5G);
                    networks.add(0, found5G);
                }
                if (found2G != null) 
                {
                    networks.remove(found2G);
                    networks.add(0, found2G);
                }
                if (curAp != null)
                {
                    networks.remove(curAp);
                    networks.add(0, curAp);
                }
            }
        }
    }
    
    private void initScoredBuckets()
    {
        for (int i = 0; i < CHANNELS.length; i++)
        {
            mScoreData.put(CHANNELS[i], new ArrayList<WifiNetwork>());
        }
    }
    /**
     * Register networks organized by their channels
     * <p>
     * <i>Also looks up the current channel</i>
     * 
     */
    private void rebuildChannelBuckets()
    {

        // The lists are cleared in place, so references handed out by getChannelBuckets are the
        // ones refilled here.
        for (int i = 0; i < CHANNELS.length; i++)
        {
            mScanData.get(CHANNELS[i]).clear();
        }

        // look up the channel we're on
        mCurrChannel = 0;
        WifiApInfo apInfo = mSettings.apInfo;
        // mCurrChannel stays 0 when there is no connected network or its frequency is not yet
        // known.
        if (apInfo != null && apInfo.channel != 0) 
        {
            mCurrChannel = MacDbUtil.getInstance().getChannel(apInfo.channel);
        }
        
        int channel;
        for (WifiNetwork network : mNetworks)
        {

            channel = MacDbUtil.getInstance().getChannel(network.frequency);
            // A frequency that MacDbUtil maps to 0 is logged and the network is left out of every
            // bucket, so it adds nothing to any score.
            if (channel == 0) {
                Logger.error(LOG_TAG, "<func: initChannelData> illegal chan:" + channel + "freq:" + network.frequency);
                continue;
            }
            
            mScanData.get(channel).add(network);
        }
    }

    private void initChannelBuckets()
    {
        for (int i = 0; i < CHANNELS.length; i++) 
        {
            mScanData.put(CHANNELS[i], new ArrayList<WifiNetwork>());
        }
    }

    /** Splits a sublist of networks into a 2.4 and 5 GHz lists */
    private void splitByBand(List<WifiNetwork> networks)
    {
        // Channel numbers above 15 go to the 5 GHz list; everything else, including channel 0 for
        // an unmapped frequency, goes to the 2.4 GHz list, matching the cutoff in isOn2G.
        synchronized (networks) 
        {
            m2gNetworks.clear();
            m5gNetworks.clear();
            WifiNetwork network;
            for (int i = 0; i < networks.size(); i++)
            {
                network = networks.get(i);
                if (MacDbUtil.getInstance().getChannel(network.frequency) > 15)
                {
                    m5gNetworks.add(network);
                }
                else
                {
                    m2gNetworks.add(network);
                }
            }
        }
    }

    /**
     * Reconciles the persistent mNetworks list and mNetwkMap, keyed by upper-cased BSSID, with the
     * latest results; the band field counts the consecutive scans in which a network was missing.
     */
    private synchronized void mergeScanResults()
    {
        Logger.debug(LOG_TAG,"<File: " + LOG_TAG + "  Func: sortDefault> enter.  map size : " 
                + mNetwkMap.size());
        // look for removed networks
        Map<String, WifiNetwork> map = mNetwkMap;
        Map<String, ScanResult> scanMap = new HashMap<String, ScanResult>();
       
        // build a map from set of scan results for faster access
        for (ScanResult result : mScanResultList)
        {
            Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: sortDefault> new ScanResult.  bssid : " 
                    + result.BSSID.toUpperCase());
            scanMap.put(result.BSSID.toUpperCase(), result);
        }

        // for networks seen in previous scans, check which ones are still there
        // and increase the band if not
        Iterator<String> iterator = map.keySet().iterator();
        String key;
        // Removed entries are collected and deleted from the map after the loop, since removing
        // through the map while iterating its key set would throw ConcurrentModificationException.
        List<WifiNetwork>removed = new ArrayList<WifiNetwork>();
        
        while (iterator.hasNext()) 
        {
            key = iterator.next();
            WifiNetwork network = map.get(key);
            Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: sortDefault > key : " + key);
            if (!scanMap.containsKey(key)) 
            {
                // With the post-increment, a network seen at band 0 survives six missed scans,
                // where the old values 0 to 5 compare false. It is removed on the seventh, when
                // the old value 6 is greater than 5.
                if (network.band++ > 5) 
                { // only remove after it has been missing from several scans
                    mNetworks.remove(network);
                    removed.add(network);
                }
            }
            else
            {
                network.band = 0; // seen again
            }
        }

        Logger.debug(LOG_TAG,"<File: " + LOG_TAG + "  Func: sortDefault> remove start.  size : " 
                + mNetwkMap.size());
        for(int i=0;i < removed.size() ;i++)
        {
            Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: sortDefault> remove.  bssid : " 
                    + removed.get(i).bssid);
            map.remove(removed.get(i).bssid.toUpperCase());
        }
        Logger.debug(LOG_TAG,"<File: " + LOG_TAG + "  Func: sortDefault> remove end.  size : " 
                + mNetwkMap.size());

        // add new networks to the set and update the known ones
        iterator = scanMap.keySet().iterator();
        while (iterator.hasNext())
        {
            key = iterator.next();
            ScanResult res = scanMap.get(key);
            Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: sortDefault> new map  key : " + key + "  bssid : "+res.BSSID);
            if (map.containsKey(key)) 
            {
                Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: sortDefault> contains and update.");
                WifiNetwork network = map.get(key);
                // Known networks are updated in place, so the objects held by the sorted lists,
                // buckets and vendor groups stay the same.
                network.updateFrom(res);
            }
            else
            {
                Logger.verbose(LOG_TAG,"<File: " + LOG_TAG + "  Func: sortDefault> not contains and add.");
                WifiNetwork network = new WifiNetwork(res);
                mNetwkMap.put(network.bssid.toUpperCase(), network);
                // New networks go to the end of mNetworks, so the default order follows when
                // networks were first merged, apart from what moveToFront lifts.
                mNetworks.add(network);
            }
        }
        Logger.debug(LOG_TAG,"<File: " + LOG_TAG + "  Func: sortDefault> exit.  map size : " 
                + mNetwkMap.size());
    }

    /**
     * Sorts all available arrays
     */
    private void sortAllLists()
    {
        // Must run after copySortedLists; Collections.sort is stable, so networks with equal keys
        // keep their mNetworks order.
        Collections.sort(mSsidSorted, new SsidComparator(this));
        Collections.sort(mBssidSorted, new BssidComparator(this));
        Collections.sort(mChannelSorted, new FrequencyComparator(this));
        Collections.sort(mSignalSorted, new SignalComparator(this));
    }

}
