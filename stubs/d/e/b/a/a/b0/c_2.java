// Stand-in for an ad network's rewarded-ad callback; the ad service is not rebuilt. a(): the ad
// closed; b(): it failed to show; c(reward): the user earned the reward.
package d.e.b.a.a.b0;

public abstract class c_2 {
    public abstract void a();

    public abstract void b();

    public abstract void c(a reward);
}
